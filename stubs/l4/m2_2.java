/* Stand-in for the ad request. */
package l4;

public class m2_2 {
    public m2_2(l2_2 builder) {
    }
}
