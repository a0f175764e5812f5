/* Stand-in for the ad service's load callback: f the load failed, g the ad loaded. */
package o4;

public interface b_2 {
    void f(e4.j_2 error);

    void g(Object ad);
}
