/*
 * Shows the stored messages of one chat, which is chosen by the NAME and IS_BWP intent extras.
 * IS_BWP selects one of two sources. Each source has its own profile-picture directory from
 * AppFileOperation and its own LiveData list on mViewModel. The picture is looked up once in
 * onCreate. The list is observed, and every emission is filtered down to entries whose name equals
 * the chat title before it goes to AppMessagesAdapter. Setup order matters: the theme is set
 * before super.onCreate, and the binding is inflated before setContentView and before any view is
 * touched.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmessagedetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppMessagesAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants.Companion.IS_BWP
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants.Companion.NAME
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setImg
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityMessagesBinding

class AppMessagesScreen : AppBaseScreen() {
    private val contextThis = this@AppMessagesScreen
    private var _binding: ActivityMessagesBinding? = null
    /**
     * Non-null accessor over _binding. It throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so that the views inflated afterwards pick up the
        // colored theme. Only the first element of the returned pair is used.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        _binding = ActivityMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val chatName = intent.getStringExtra(NAME)
        // A missing extra defaults to false, so the regular (non-business) branch is taken.
        val isBWP = intent.getBooleanExtra(IS_BWP, false)

        binding.tvTitle.text = chatName

        binding.btnBack.setOnClickListener { onBackPressed() }

        val mLayoutManager = LinearLayoutManager(contextThis)
        // With reverseLayout, adapter position 0 is drawn at the bottom. Scrolling to position 0
        // therefore lands on the bottom of the list.
        mLayoutManager.reverseLayout = true
        val mAdaptor = AppMessagesAdapter(contextThis)
        binding.rvMessages.layoutManager = mLayoutManager
        binding.rvMessages.adapter = mAdaptor
        binding.rvMessages.smoothScrollToPosition(0)
        if (isBWP) {
            val root = AppFileOperation.getBwpDpDir(contextThis)
            // The profile picture is matched by file name without extension against the title. If
            // the directory is missing or unreadable, listFiles returns null and no picture is
            // set. A null chatName never matches.
            val dpFile = root.listFiles()?.firstOrNull { item -> item.nameWithoutExtension == chatName }
            if (dpFile != null) {
                binding.ivDp.setImg(dpFile.absolutePath)
            }
            // The observer is bound to this activity's lifecycle. On every emission the adapter's
            // data is replaced with a fresh ArrayList of only the entries named chatName, so an
            // emission with no match clears the list.
            mViewModel.businessChatList.observe(contextThis) { list ->
                val filteredList = list.filter { it.name == chatName }
                mAdaptor.setData(ArrayList(filteredList))
            }
        } else {
            val root = AppFileOperation.getWpDpDir(contextThis)
            val dpFile = root.listFiles()?.firstOrNull { item -> item.nameWithoutExtension == chatName }
            if (dpFile != null) {
                binding.ivDp.setImg(dpFile.absolutePath)
            }
            mViewModel.chatList.observe(contextThis) { list ->
                val filteredList = list.filter { it.name == chatName }
                mAdaptor.setData(ArrayList(filteredList))
            }
        }

    }
}
