// Stand-in for the Google Cast framework's OptionsProvider (obfuscated h6.f), which cannot run
// here.
package h6;

import android.content.Context;

import java.util.List;

public interface f {
    c_2 getCastOptions(Context context);

    List<j_2> getAdditionalSessionProviders(Context context);
}
