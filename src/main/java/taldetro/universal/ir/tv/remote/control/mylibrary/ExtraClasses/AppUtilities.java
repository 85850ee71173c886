/*
 * Wraps a Context to read strings from the default shared preferences and to report whether any
 * active network exists, plus a static helper that shows a toast.
 */
package taldetro.universal.ir.tv.remote.control.mylibrary.ExtraClasses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

public class AppUtilities {
    Context context;

    public AppUtilities(Context context) {
        this.context = context;
    }

    public String getStringPreference(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public boolean isNetworkAvailable() {
        // Null active network info means offline; any non-null info counts as available.
        return context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
    }

    public static void showMessage(Context context, String message, int duration, int gravity, boolean cancelable) {
        Toast.makeText(context, message, duration).show();
    }
}
