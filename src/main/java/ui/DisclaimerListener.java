/* The disclaimer's accept button on a later launch: the same as on the first. */
package ui;

import com.solbenex.faceage.SplashActivity;

public class DisclaimerListener extends FirstLaunchDisclaimerListener {

    public DisclaimerListener(SplashActivity activity) {
        super(activity);
    }
}
