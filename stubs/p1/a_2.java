/* Stand-in for the ad service's RewardItem: c() is the amount. */
package p1;

public class a_2 {
    private final int amount;

    public a_2(int amount) {
        this.amount = amount;
    }

    public int c() {
        return amount;
    }
}
