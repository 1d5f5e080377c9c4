/*
 * The kit's answers to TapAnti on a started AppActivity, and logout. A SecurityManager turns
 * System.exit into an exception so that the test JVM lives on.
 */
package org.cocos2dx.javascript.anti;

import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TapAntiTest {
    TapAnti anti = null;

    @Before
    public void setUp() throws Exception {
        // start runs onCreate, which inits TapAnti. The singleton fetched next is the one the kit
        // answers through.
        start();
        anti = TapAnti.getInstance();
        // The empty checkPermission allows every other check. checkExit throws, so System.exit(n)
        // becomes a SecurityException with message "exit n" instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission _permission) {
            }

            @Override
            public void checkExit(int _status) {
                throw new SecurityException("exit " + _status);
            }
        });
    }

    @After
    public void tearDown() {
        // Removing the manager means later tests run without the exit trap. The reset itself
        // passes, because checkPermission allows it.
        System.setSecurityManager(null);
    }

    /**
     * The test passes only when the runnable exits with status 0. fail throws an AssertionError,
     * which the catch does not take, so running to the end fails. Any other status fails the
     * assertEquals.
     */
    static void assertExits(Runnable _runnable) {
        try {
            _runnable.run();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
    }

    @Test
    public void refusalsShowDialogsThatExit() {
        // Code 1001 shows no dialog.
        anti.onCallback(1001, new HashMap<String, Object>());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Code 1030 shows a dialog with a fixed title and message.
        anti.onCallback(1030, new HashMap<String, Object>());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("未成年玩家当前无法进行游戏", shadowOf(dialog).getMessage());

        Map<String, Object> msgMap = new HashMap<String, Object>();
        msgMap.put("description", "今日游戏时间已用完");
        // For code 1095, the dialog message is taken from the map's "description" entry.
        anti.onCallback(1095, msgMap);
        final AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("今日游戏时间已用完", shadowOf(last).getMessage());
        // Pressing the dialog's positive button leads to exit(0). idle also runs posted work, so
        // an exit queued by the click still counts.
        assertExits(new Runnable() {
            @Override
            public void run() {
                last.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
        });
    }

    @Test
    public void code9002Exits() {
        assertExits(new Runnable() {
            @Override
            public void run() {
                // Code 9002 exits straight from the callback, with no dialog or click, and it
                // accepts a null map.
                anti.onCallback(9002, null);
            }
        });
    }

    @Test
    public void logoutLeavesGameFirst() {
        anti.logout();
        // The log holds the enterGame from start, then leaveGame, which logout sends before the
        // kit's logout.
        assertEquals("enterGame\nleaveGame\nlogout\n", logs("AntiAddictionUIKit"));
    }
}
