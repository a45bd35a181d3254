/*
 * Drives a new account through the registration screens in Robolectric with the looper paused, so
 * each step is followed by AppDriver.run to let queued work and the backend's replies land before
 * the next check. stepTwo and fillStepTwo take a fresh phone number past the gender screen and
 * fill in the name and birthday. The tests then go on to the avatar screen, where pick answers the
 * image picker, and check both UserPrefs and BackendServer's stored state. Each test uses its own
 * phone number, so each starts from a new account.
 */
package com.pridanor.chat.activity.user

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CerificationActivity
import com.pridanor.commonlib.widget.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs
import java.io.File

/** The three registration steps, and the server's field errors under the fields. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegOneActivityTest {
    /**
     * Runs before every test. It starts the backend and grants the camera, storage and audio
     * permissions up front, so screens that would ask for them at runtime already hold them.
     */
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)
    }

    /** From the phone login of a new account through step 1 (gender) to step 2. */
    private fun stepTwo(phone: String, genderRow: Int): RegTwoActivity {
        // The activity the phone login leads to is cast to RegOneActivity, so any other screen
        // fails the test here with a ClassCastException.
        val one = AppDriver.follow(AppDriver.phoneLogin(phone)) as RegOneActivity
        // genderRow is the row id to tap: register_gender_re1 or register_gender_re2 in these
        // tests. Next is tapped only after a row is chosen.
        one.findViewById<View>(genderRow).performClick()
        one.findViewById<View>(ViewIds.register_gender_next).performClick()
        return AppDriver.follow(one) as RegTwoActivity
    }

    /**
     * Fills only the name and the birthday; the inviter and language fields are left as they are.
     */
    private fun fillStepTwo(two: RegTwoActivity, name: String) {
        two.findViewById<EditText>(ViewIds.register_user_name).setText(name)
        two.findViewById<View>(ViewIds.layout_birthday).performClick()
        // Gives the picker time to show, since click matches only a TextView that is currently
        // shown.
        AppDriver.run(300)
        click(two, "Sure")
        AppDriver.run(800)
    }

    @Test
    fun aMaleUserRegistersInThreeStepsWithAnUploadedAvatarAndReachesMain() {
        val two = stepTwo("9000000071", ViewIds.register_gender_re1)
        // register_state is already 2 on arrival at step two, before any field is sent.
        assertEquals(2, UserPrefs.register_state)
        fillStepTwo(two, "Arun")
        two.findViewById<View>(ViewIds.register_user_next).performClick()
        AppDriver.run(1500)
        // Step two's Next leads to RegThirdActivity; the extra run lets that screen finish loading
        // before its state is read.
        val three = AppDriver.follow(two) as RegThirdActivity
        AppDriver.run(1500)
        assertEquals(3, UserPrefs.register_state)
        // Answers the avatar picker with a generated 64-byte PNG file.
        pick(three, ViewIds.layout_avatar, "avatar.png", "image/png")
        three.findViewById<View>(ViewIds.register_avatar_next).performClick()
        AppDriver.run(3000)

        // Finishing step three starts MainActivity, and the local and server registration states
        // both drop to 0.
        assertEquals(MainActivity::class.java.name, shadowOf(three).nextStartedActivity.component!!.className)
        assertEquals(0, UserPrefs.register_state)
        assertEquals(0, BackendServer.registerState(UserPrefs.mUserId))
        // mAvatar holds a relative key. Joined under storeDir and BUCKET, it must name a real file
        // on the backend's disk, and it must begin with client/personal_img/.
        val stored = File(BackendServer.storeDir(), BackendServer.BUCKET + "/" + UserPrefs.mAvatar)
        assertTrue(UserPrefs.mAvatar.startsWith("client/personal_img/") && stored.isFile)
    }

    @Test
    fun theServersFieldErrorsShowUnderTheirFieldsAndAFemaleHostGoesOnToVerification() {
        // register_gender_re2 takes the female path. The first seeded host serves as a valid
        // inviter later on.
        val two = stepTwo("9000000072", ViewIds.register_gender_re2)
        val host = BackendServer.seedUsers(0)[0]
        // An inviter id of 1 makes the later inviter error appear once the name is fixed.
        two.findViewById<EditText>(ViewIds.register_user_id).setText("1")
        // Both the name and the inviter are bad at first. The test expects only the name error
        // after the first submit, and the inviter error after the second, so each error is checked
        // on its own.
        fillStepTwo(two, "A".repeat(21))
        chooseFirstLanguage(two)
        val next = two.findViewById<View>(ViewIds.register_user_next)
        next.performClick()
        AppDriver.run(1500)
        val nameError = two.findViewById<TextView>(ViewIds.tv_error_name)
        val idError = two.findViewById<TextView>(ViewIds.tv_id_name)
        assertEquals(View.VISIBLE, nameError.visibility) // 31: too long
        two.findViewById<EditText>(ViewIds.register_user_name).setText("Asha")
        // Editing the name hides its error at once, without running the looper.
        assertEquals(View.GONE, nameError.visibility)
        next.performClick()
        AppDriver.run(1500)
        assertEquals(View.VISIBLE, idError.visibility) // 29: no such inviter
        assertTrue(idError.text.isNotEmpty())
        // With a real host id as inviter, the third submit passes step two.
        two.findViewById<EditText>(ViewIds.register_user_id).setText(host.toString())
        next.performClick()
        AppDriver.run(1500)
        val three = AppDriver.follow(two) as RegThirdActivity
        AppDriver.run(1500)
        pick(three, ViewIds.layout_avatar, "avatar.png", "image/png")
        three.findViewById<View>(ViewIds.register_avatar_next).performClick()
        AppDriver.run(3000)
        val started = shadowOf(three).nextStartedActivity
        // A female account ends on CerificationActivity with type 1 rather than on MainActivity.
        // The server keeps her registration state at 4 instead of 0.
        assertEquals(CerificationActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("type", 0))
        assertEquals(4, BackendServer.registerState(UserPrefs.mUserId))
    }

    @Test
    fun aBirthdayPickerOffersOnlyTheChosenMonthsDaysAndKeepsTheChosenDay() {
        val two = stepTwo("9000000073", ViewIds.register_gender_re1)
        two.findViewById<View>(ViewIds.layout_birthday).performClick()
        AppDriver.run(300)
        // Gathers every WheelView under the decor view in depth-first order. The second and third
        // wheels found are used as month and day.
        val wheels = mutableListOf<WheelView<String>>()
        fun find(v: View) {
            @Suppress("UNCHECKED_CAST")
            if (v is WheelView<*>) wheels.add(v as WheelView<String>)
            else if (v is android.view.ViewGroup) for (k in 0 until v.childCount) find(v.getChildAt(k))
        }
        find(two.window.decorView)
        val (month, day) = wheels[1] to wheels[2]
        // as a scroll that comes to rest does: the row is selected, then reported to the picker
        fun choose(wheel: WheelView<String>, item: String) {
            // data and listener are private fields read by reflection. The item must be in data,
            // or indexOf gives -1.
            val index = ReflectionHelpers.getField<List<String>>(wheel, "data").indexOf(item)
            wheel.setSelection(index)
            ReflectionHelpers.getField<WheelView.WheelItemSelectedListener<String>>(wheel, "listener").onItemSelected(index, item)
        }
        // Day 15 is chosen before month 4, so the month change must keep a day that April still
        // has.
        choose(day, "15day")
        choose(month, "4month")
        assertEquals("15day", day.selectionItem)
        day.setSelection(0) // the top row: April's last day
        // After the switch to April the day wheel holds 30 days, so row 0 reads 30day.
        assertEquals("30day", day.selectionItem)
        click(two, "Sure")
        AppDriver.run(800)
        // Only the month and day are checked. The year the picker chose is not checked.
        assertTrue(two.findViewById<TextView>(ViewIds.register_user_age).text.endsWith("-04-30"))
    }

    /**
     * Opens the language dialog, taps its first row and closes it. Only the server-error test
     * picks a language.
     */
    private fun chooseFirstLanguage(two: RegTwoActivity) {
        two.findViewById<View>(ViewIds.layout_language).performClick()
        AppDriver.run(300)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recycler_data)
        // A dialog's list has no layout pass of its own here. Measuring with UNSPECIFIED and
        // laying it out in a 1000 by 2000 box binds its rows, so
        // findViewHolderForAdapterPosition(0) can return the first one.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.dismiss()
        AppDriver.run(300)
    }

    companion object {
        /** Taps the visible text [label] on [activity]. */
        fun click(activity: Activity, label: String) {
            // Depth-first search for the first shown TextView whose text equals label exactly. It
            // returns null if none matches, and the !! below then throws.
            fun find(v: View): View? {
                if (v is TextView && v.text.toString() == label && v.isShown) return v
                if (v is android.view.ViewGroup) for (k in 0 until v.childCount) find(v.getChildAt(k))?.let { return it }
                return null
            }
            find(activity.window.decorView)!!.performClick()
        }

        /**
         * Taps [button], which opens PictureSelector, and answers the picker as the user would:
         * PictureSelector's result intent with one LocalMedia for a small file made here.
         */
        fun pick(activity: Activity, button: Int, name: String, mime: String) {
            Thread.sleep(900) // PictureSelector refuses a second open within 800 ms of the wall clock
            activity.findViewById<View>(button).performClick()
            AppDriver.run(200)
            // The tap must have started the picker for a result, and that request's intent is
            // needed to answer it.
            val request = shadowOf(activity).nextStartedActivityForResult
            val file = File(activity.cacheDir, name)
            // A real file is written so the path handed back points at something; its 64 bytes are
            // the values 0 through 63.
            file.writeBytes(ByteArray(64) { it.toByte() })
            val media = LocalMedia()
            media.path = file.absolutePath
            media.realPath = file.absolutePath
            media.mimeType = mime
            // putIntentResult packs the one LocalMedia into a result intent, which is delivered to
            // the activity as a RESULT_OK answer to the picker request.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
            // Drops any other queued starts so that later checks of nextStartedActivity see only
            // the screens started after the pick.
            shadowOf(activity.application).clearNextStartedActivities()
            AppDriver.run(300)
        }
    }
}
