/* Stand-in for the ad service's client. */
package l4;

public class n_2 {
}
