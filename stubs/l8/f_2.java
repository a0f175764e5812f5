/* Stand-in for the context-wrapper library's wrapper: passes everything to the base context. */
package l8;

import android.content.Context;
import android.content.ContextWrapper;

public class f_2 extends ContextWrapper {
    public f_2(Context base, Object options) {
        super(base);
    }
}
