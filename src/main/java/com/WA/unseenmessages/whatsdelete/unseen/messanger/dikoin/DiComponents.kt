/*
 * Registers the app's shared objects as Koin singletons, each built lazily on first request.
 * Constructor arguments come from get(), which Koin resolves by parameter type from the loaded
 * definitions, so the declaration order here does not matter.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.dikoin

import android.media.MediaPlayer
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpN
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpQ
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpN
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpQ
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apprepo.AppChatRepo
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomSharedPref
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppMainExecutor
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb.AppChatDatabase
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import org.koin.dsl.module

val diModule = module {
    single {
        // A single player instance is handed to every consumer, so playback state or a release
        // call made by one affects all of them.
        MediaPlayer()
    }
    single {
        AppChatDatabase.getDatabase(get())
    }
    single {
        AppChatRepo(get(), get())
    }
    single {
        AppMainExecutor()
    }
    single {
        AppCustomSharedPref(get())
    }
    single {
        // Declared with single, so every requester receives the same view model for the
        // container's lifetime.
        ChatViewModel(get(), get(), get(), get())
    }
    // Each observer's two arguments are resolved by type when it is first created, and creation
    // fails if a type has no loaded definition.
    single { WpR(get(), get()) }
    single { WpQ(get(), get()) }
    single { WpN(get(), get()) }
    single { BwpQ(get(), get()) }
    single { BwpN(get(), get()) }
    single { BwpR(get(), get()) }

}
