/*
 * Checks the intents ZendeskManager starts for the help center and the contact form on a
 * Robolectric activity, read back in order through the activity's shadow. Both carry the app's
 * name as subject and a list of five tags. The help center also labels its articles with the
 * package name and offers a contact button.
 */
package com.ixdanix.spilsdk.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;
import com.zendesk.sdk.support.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZendeskManagerTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and its own
     * record of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() {
        // Robolectric lists this test's app process once an ActivityManager is made for it; the
        // SDK's singletons may hold an earlier test's context.
        activity.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Test
    public void helpCenterIsLabelledWithThePackageAndOffersContact() {
        // A single call starts a single SupportActivity intent, which is inspected below.
        ZendeskManager.showHelpCenter(activity);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), intent.getComponent().getClassName());
        // The article labels are the app's package name only.
        assertArrayEquals(new String[]{"com.ixdanix.SaraCookingParty"}, intent.getStringArrayExtra("labelNames"));
        assertTrue(intent.getBooleanExtra("showContactUsButton", false));
        assertEquals("Cooking Party", intent.getStringExtra(ContactZendeskActivity.EXTRA_SUBJECT));
        // The same five tags as the contact form are attached, so contact started from the help
        // center is tagged the same way.
        assertEquals(5, intent.getStringArrayListExtra(ContactZendeskActivity.EXTRA_TAGS).size());
    }

    @Test
    public void contactCenterIsFiledWithTheAppsNameAndTags() {
        ZendeskManager.showContactCenter(activity);
        // Two calls give two intents, so the second can be checked for the same tags as the first.
        ZendeskManager.showContactCenter(activity);

        Intent first = shadowOf(activity).getNextStartedActivity();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactZendeskActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Cooking Party", first.getStringExtra(ContactZendeskActivity.EXTRA_SUBJECT));
        List<String> tags = first.getStringArrayListExtra(ContactZendeskActivity.EXTRA_TAGS);
        // Tags 1 to 4 are the package name, the platform, the SDK version and the game version, in
        // that order.
        assertEquals("[com.ixdanix.SaraCookingParty, Android, SDK:2.5.0, Game:1.0]", tags.subList(1, 5).toString());
        // The first tag is only checked for its length of 36 characters.
        assertEquals(36, tags.get(0).length());
        // Both calls give identical tag lists, so the first tag stays the same from one call to
        // the next.
        assertEquals(tags, second.getStringArrayListExtra(ContactZendeskActivity.EXTRA_TAGS));
    }
}
