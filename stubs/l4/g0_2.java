/* Stand-in for the native-ad loader's builder: s0 adds the listener, c() builds the loader. */
package l4;

import android.os.RemoteException;

public class g0_2 extends f3_2 {
    public void s0(o5.v40 listener) throws RemoteException {
        this.listener = listener;
    }

    public e3_2 c() throws RemoteException {
        return new e3_2(this);
    }
}
