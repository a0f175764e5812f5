/* Stand-in for the ad service's OnUserEarnedRewardListener. */
package e4;

public interface m_2 {
    void c(p1.a_2 reward);
}
