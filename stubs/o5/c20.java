/* Stand-in for the ad service's adapter creator. */
package o5;

public class c20 {
}
