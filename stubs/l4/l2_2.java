/* Stand-in for the ad request's builder: d the test devices. */
package l4;

import java.util.ArrayList;
import java.util.List;

public class l2_2 {
    public final List<String> d = new ArrayList<>();
}
