// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer.
package androidx.profileinstaller;

import android.content.Context;

public class ProfileInstallerInitializer {
    public static void OooO00o(ProfileInstallerInitializer initializer, Context context) {
    }
}
