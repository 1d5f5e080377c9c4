/*
 * The start: the manifest's launcher is created as the system would, which sets up the ads and
 * the anti-addiction kit. start(), logs() and idle() are shared with the other tests.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.cocos2dx.javascript.utils.utilId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Finds the launcher the way the system does, by resolving a MAIN/LAUNCHER intent in this
     * package, rather than naming AppActivity. setup() then drives the activity through create,
     * start and resume, so onCreate has run before the instance is returned. The cast fails if the
     * manifest's launcher is another class.
     */
    public static AppActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If no launcher activity is declared in this package, resolveActivity gives null and the
        // next line throws a NullPointerException.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return (AppActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Each message logged under the tag, in logged order, is followed by '\n'. A tag with no logs
     * gives "", and two messages give "a\nb\n".
     */
    public static String logs(String _tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(_tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * Runs the tasks already due on the main looper, such as the onADLoad that
     * RewardVideoAD.loadAD posts. Tasks set for a later time wait until the clock is advanced.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startKeepsIdentifierAndEntersGame() throws Exception {
        AppActivity activity = start();
        String identifier = utilId.getIdentifier(activity);
        assertFalse(identifier.isEmpty());
        // The identifier appears in the COCOS log, so something during start logged it.
        assertTrue(logs("COCOS").contains(identifier));
        // The second call reads the value stored by the first call, so it returns the same string.
        assertEquals(identifier, utilId.getIdentifier(activity));
        // The kit's startup answers the callback with 500, and that code is the first message
        // logged under this tag.
        assertTrue(logs("TapTap-AntiAddiction").startsWith("500\n"));
        assertEquals("enterGame\n", logs("AntiAddictionUIKit"));
    }
}
