/* Stand-in for the ad service's AdError. */
package e4;

public class a_2 {
}
