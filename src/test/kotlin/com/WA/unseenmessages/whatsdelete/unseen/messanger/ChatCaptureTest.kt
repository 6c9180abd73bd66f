/*
 * Feeds built notifications straight into AppNotificationListener and checks the chat rows stored
 * in AppChatDatabase, and how the chat tabs and message thread show them. post wraps a
 * notification in a StatusBarNotification for a given package and calls the listener. rows reads
 * every stored chat through the DAO's LiveData. The tab tests open AppMainScreen and dig its chat
 * fragments out of the fragment managers. AppTestBase runs the arch executor's disk tasks inline,
 * so a row can be read after one idle of the main looper.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppNotificationListener
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppChatAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppBusinessChatsFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppBwpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppChatsFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppWpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppMainScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmessagedetail.AppMessagesScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb.AppChatDatabase
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ChatCaptureTest : AppTestBase() {
    private lateinit var listener: AppNotificationListener

    @Before
    fun bindListener() {
        // A fresh listener is created for each test; notifications reach it only through post, not
        // from the system.
        listener = Robolectric.setupService(AppNotificationListener::class.java)
    }

    /**
     * Every post uses id 1, no tag, user 0 and the current time. groupSummary marks the
     * notification as the summary of a group, and largeIcon carries the sender's picture.
     */
    private fun post(pkg: String, title: CharSequence, text: CharSequence, groupSummary: Boolean = false, largeIcon: Bitmap? = null) {
        val notification = Notification.Builder(app, "chats")
            .setSmallIcon(R.drawable.ic_app)
            .setContentTitle(title)
            .setContentText(text)
            .apply { if (groupSummary) setGroup("chats").setGroupSummary(true) }
            .apply { largeIcon?.let { setLargeIcon(it) } }
            .build()
        listener.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, UserHandle.getUserHandleForUid(0), null, System.currentTimeMillis()))
    }

    /**
     * LiveData only delivers while observed, so an empty forever-observer activates it and the
     * idle lets the value arrive. value!! throws if nothing came.
     */
    private fun <T> LiveData<T>.now(): T {
        observeForever { }
        idle()
        return value!!
    }

    private fun rows() = AppChatDatabase.getDatabase(app).chatDAO().getAllChats().now()

    /**
     * single makes the lookup fail when the parent holds none, or more than one, fragment of type
     * T.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun RecyclerView.rowText(position: Int, id: Int): String {
        relayout()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun notificationsOfBothMessengersBecomeChatRowsWithTheSendersPicture() {
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        post("com.whatsapp", "Alice", "See you at 6", largeIcon = picture)
        // the business app styles its text: it is stored as plain text
        val bold = { plain: String -> SpannableString(plain).apply { setSpan(StyleSpan(Typeface.BOLD), 0, plain.length, 0) } }
        post("com.whatsapp.w4b", bold("Shop"), bold("Your order shipped"), largeIcon = picture)

        // Sorted by timestamp so that the checks do not depend on the order the query returns.
        val rows = rows().sortedBy { it.timestamp }
        // isBwp is set only for the row from the business package.
        assertEquals(listOf("Alice" to false, "Shop" to true), rows.map { it.name to it.isBwp })
        assertEquals("Your order shipped", rows[1].message)
        with(rows[0]) {
            assertEquals("See you at 6", message)
            assertTrue(timestamp > 0)
            // The date is stored as two, two and four digits split by slashes, and the time as
            // hh:mm followed by one more word, such as the am/pm marker.
            assertTrue(date, date.matches(Regex("\\d\\d/\\d\\d/\\d{4}")))
            assertTrue(time, time.matches(Regex("\\d\\d:\\d\\d \\S+")))
        }
        // Each sender's large icon is written as <name>.png into its own messenger's picture
        // folder.
        assertTrue(java.io.File(AppFileOperation.getWpDpDir(app), "Alice.png").length() > 0)
        assertTrue(java.io.File(AppFileOperation.getBwpDpDir(app), "Shop.png").length() > 0)
    }

    @Test
    fun summariesOtherAppsAndRepeatsOfTheNewestRowAreNotStored() {
        // The second identical post repeats the newest row, and the two group summaries and the
        // post from a third app are dropped, which leaves one row.
        post("com.whatsapp", "Alice", "hi")
        post("com.whatsapp", "Alice", "hi")
        post("com.whatsapp", "2 new messages", "from 1 chat", groupSummary = true)
        post("com.whatsapp.w4b", "Shop", "summary", groupSummary = true)
        post("org.telegram.messenger", "Bob", "hello")
        assertEquals(listOf("Alice"), rows().map { it.name })

        // the same text again, but from the business app, is a new row
        post("com.whatsapp.w4b", "Alice", "hi")
        assertEquals(2, rows().size)
    }

    private fun openMain(): AppMainScreen {
        val main = Robolectric.buildActivity(AppMainScreen::class.java).setup().get()
        // Three seconds of looper time let the screen's delayed start-up work run.
        idle(3)
        return main
    }

    @Test
    fun chatTabListsOneRowPerNameNewestFirstAndFollowsNewRows() {
        val dao = AppChatDatabase.getDatabase(app).chatDAO()
        // Two messages go to the first sender and one to the second; the timestamps 1000, 2000 and
        // 3000 decide the order.
        dao.insertChatMsg(ChatDatabseModel(name = "Alice", message = "first", timestamp = 1000, date = "01/02/2026", time = "10:00 am"))
        dao.insertChatMsg(ChatDatabseModel(name = "Bob", message = "yo", timestamp = 2000, date = "01/02/2026", time = "10:05 am"))
        dao.insertChatMsg(ChatDatabseModel(name = "Alice", message = "second", timestamp = 3000, date = "02/02/2026", time = "09:15 am"))
        // Only the first sender gets a picture file.
        java.io.File(AppFileOperation.getWpDpDir(app), "Alice.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = openMain()
        val chats = main.supportFragmentManager.fragments.filterIsInstance<AppWpFrag>().single().child<AppChatsFrag>()

        with(chats.binding) {
            assertEquals(View.GONE, progress.visibility)
            // The list holds one row per name, newest first. The first sender's latest message at
            // 3000 beats the second's at 2000, even though the first sender's earlier message at
            // 1000 is older.
            assertEquals(listOf("Alice", "Bob"), chats.chatAdapter!!.chatsList.map { it.name })
            // The row shows the text, date and time of that name's newest message.
            assertEquals("second", rvChats.rowText(0, R.id.tvLastMsg))
            assertEquals("02/02/2026", rvChats.rowText(0, R.id.tvDate))
            assertEquals("09:15 am", rvChats.rowText(0, R.id.tvTime))

            // Alice's row, recycled for Bob, who has no picture, shows the default picture
            val row = rvChats.findViewHolderForAdapterPosition(0) as AppChatAdapter.ViewHolder
            // The picture is loaded asynchronously, so the test waits until the default ic_dp
            // drawable has been replaced by the bitmap from the file.
            waitFor { row.itemBinding.dp.drawable is android.graphics.drawable.BitmapDrawable && shadowOf(row.itemBinding.dp.drawable).createdFromResId != R.drawable.ic_dp }
            // Binding position 1 into the same holder must replace the first sender's picture with
            // the default.
            chats.chatAdapter!!.onBindViewHolder(row, 1)
            assertEquals(R.drawable.ic_dp, shadowOf(row.itemBinding.dp.drawable).createdFromResId)
        }

        // A new post reaches the open tab through the observed data and goes to the top.
        post("com.whatsapp", "Carol", "new here")
        idle()
        assertEquals("Carol", chats.chatAdapter!!.chatsList.first().name)

        chats.binding.rvChats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AppMessagesScreen::class.java.name, opened.component!!.className)
        assertEquals("Carol", opened.getStringExtra(AppConstants.NAME))
        // Reading with a default of true makes the check prove that the extra was set to false.
        assertEquals(false, opened.getBooleanExtra(AppConstants.IS_BWP, true))
    }

    @Test
    fun emptyChatTabsShowNoDataWithAccessAndThePermissionPromptWithout() {
        val main = openMain()
        val bwpChats = main.supportFragmentManager.fragments.filterIsInstance<AppBwpFrag>().single().child<AppBusinessChatsFrag>()
        // Without storage, notification and folder grants, the empty business chat tab shows the
        // permission prompt, not the empty state.
        assertEquals(View.VISIBLE, bwpChats.binding.permLay.visibility)
        assertEquals(View.GONE, bwpChats.binding.noData.visibility)
        bwpChats.binding.btnAllowPerm.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        grantStorageAndNotificationAccess()
        // With the grants and a persisted read grant on the messenger's folder URI, the empty chat
        // tab of a newly opened main screen shows the empty state instead.
        app.contentResolver.takePersistableUriPermission(android.net.Uri.parse(AppConstants.WP_AndroidPermissionURI), android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val wpChats = openMain().supportFragmentManager.fragments.filterIsInstance<AppWpFrag>().single().child<AppChatsFrag>()
        assertEquals(View.VISIBLE, wpChats.binding.noData.visibility)
        assertEquals(View.GONE, wpChats.binding.permLay.visibility)
    }

    @Test
    fun aChatOpensAsItsMessageThreadWithPicture() {
        post("com.whatsapp", "Alice", "one", largeIcon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        post("com.whatsapp", "Bob", "not Alice's")
        // The second sender's message, posted between the two, must not appear in the first
        // sender's thread.
        post("com.whatsapp", "Alice", "two")
        val row = rows().first { it.message == "two" }

        val intent = android.content.Intent(app, AppMessagesScreen::class.java)
            .putExtra(AppConstants.NAME, "Alice").putExtra(AppConstants.IS_BWP, false)
        val screen = Robolectric.buildActivity(AppMessagesScreen::class.java, intent).setup().get()
        idle()
        val title = screen.findViewById<TextView>(R.id.tvTitle)
        assertEquals("Alice", title.text.toString())
        val messages = screen.findViewById<RecyclerView>(R.id.rvMessages)
        assertEquals(2, messages.adapter!!.itemCount)
        // Each row's time line is the date, three spaces and the time, and both messages carry the
        // same line as the stored row.
        assertEquals(row.date + "   " + row.time, (0..1).map { messages.rowText(it, R.id.msgTime) }.toSet().single())
        assertEquals(setOf("one", "two"), (0..1).map { messages.rowText(it, R.id.msgTxt) }.toSet())
    }
}
