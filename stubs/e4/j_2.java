/* Stand-in for the ad service's LoadAdError. */
package e4;

public class j_2 extends a_2 {
}
