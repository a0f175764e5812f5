/* Gives a context the app's Arabic locale and its right-to-left layout. */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleContextWrapper {

    public static Context wrap(Context context) {
        Locale arabic = new Locale("ar");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(arabic);
        configuration.setLayoutDirection(arabic);
        return context.createConfigurationContext(configuration);
    }
}
