/*
 * Holds app-wide string keys, the parallel title and icon lists for the media menu, and short
 * folder labels. It also holds filesystem paths to WhatsApp and WhatsApp Business media folders in
 * two layouts: one under Android/media/<package> and one directly under the external storage root.
 * Everything lives in a companion object, so values are read as AppConstants.NAME and so on. The
 * paths call Environment.getExternalStorageDirectory once, when the companion is first
 * initialized. Each sub-folder path spells out its full suffix instead of building on its Media
 * path.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.os.Environment
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R

class AppConstants {
    companion object {
        /**
         * Key strings equal their constant names. AppMessagesScreen reads NAME and IS_BWP from
         * intent extras, so whoever starts that screen must use these same keys.
         */
        const val IS_VOICE = "IS_VOICE"
        const val EXTRA_KEY = "EXTRA_KEY"
        const val NAME = "NAME"
        const val IS_BWP = "IS_BWP"
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
        const val WP_GRANTED_SAF_URI = "WP_GRANTED_SAF_URI"
        const val BWP_GRANTED_SAF_URI = "BWP_GRANTED_SAF_URI"

        /**
         * MediaMenuTitle and MediaMenuIcons pair up by index: for example, index 3 is "Voice
         * Notes" with ic_voice. Both hold seven entries, so an entry added to or moved in one list
         * needs the same change at the same index in the other.
         */
        val MediaMenuTitle = arrayListOf(
            "Photos",
            "Videos",
            "Audios",
            "Voice Notes",
            "Documents",
            "GIF",
            "Stickers"
        )
        val MediaMenuIcons = arrayListOf(
            R.drawable.ic_photos,
            R.drawable.ic_videos,
            R.drawable.ic_audios,
            R.drawable.ic_voice,
            R.drawable.ic_docs,
            R.drawable.ic_gif,
            R.drawable.ic_sticker,
        )

        /**
         * Short labels, declared as plain vals rather than const. GIF is "Gif" while its menu
         * title is "GIF", so the two strings are not interchangeable.
         */
        val WP = "WP"
        val BWP = "BWP"
        val DP = "Dp"
        val IMAGES = "Images"
        val VIDEOS = "Videos"
        val AUDIOS = "Audios"
        val DOCS = "Documents"
        val VOICE = "Voice"
        val STICKERS = "Stickers"
        val GIF = "Gif"

        /**
         * Storage Access Framework tree URI on the primary volume, percent-encoded: %3A stands for
         * ':', %2F for '/', and %20 for a space. This one encodes
         * primary:Android/media/com.whatsapp/WhatsApp/Media.
         */
        val WP_AndroidPermissionURI =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
        /**
         * Same form for the business package. Its tree path is
         * primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media.
         */
        val BWP_AndroidPermissionURI =
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia"
        /**
         * An encoded path fragment that decodes to "/WhatsApp Images", the images sub-folder under
         * the WP media tree.
         */
        val WP_ImagesURI =
            "%2FWhatsApp%20Images"


        /**
         * Android/media layout. If the storage root were /storage/emulated/0, WP_Images_Android
         * would be /storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images.
         */
        val WP_Media_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media"
        val WP_Images_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images"
        val WP_Video_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"
        val WP_Audio_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio"
        val WP_Documents_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents"
        val WP_Voice_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes"
        val WP_Stickers_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers"
        val WP_GIF_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs"


        /**
         * Business Android/media layout. The package folder is com.whatsapp.w4b, and every
         * sub-folder name carries a "WhatsApp Business" prefix, e.g. "WhatsApp Business Voice
         * Notes".
         */
        val BWP_Media_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media"
        val BWP_Images_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images"
        val BWP_Video_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video"
        val BWP_Audio_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio"
        val BWP_Documents_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents"
        val BWP_Voice_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes"
        val BWP_Stickers_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers"
        val BWP_GIF_Android = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs"


        /**
         * Layout directly under the storage root with no Android/media segment. Sub-folder names
         * match the Android/media variants above.
         */
        val WP_Media = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media"
        val WP_Images = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Images"
        val WP_Video = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Video"
        val WP_Audio = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Audio"
        val WP_Documents = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Documents"
        val WP_Voice = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Voice Notes"
        val WP_Stickers = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Stickers"
        /**
         * The GIF folder is named "Animated Gifs", which differs from both the GIF label and the
         * menu title.
         */
        val WP_GIF = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp/Media/WhatsApp Animated Gifs"


        /**
         * Business layout directly under the storage root. It mirrors the business Android/media
         * names without the package folder.
         */
        val BWP_Media = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media"
        val BWP_Images = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Images"
        val BWP_Video = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Video"
        val BWP_Audio = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Audio"
        val BWP_Documents = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Documents"
        val BWP_Voice = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Voice Notes"
        val BWP_Stickers = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Stickers"
        val BWP_GIF = Environment.getExternalStorageDirectory().absolutePath +
                "/WhatsApp Business/Media/WhatsApp Business Animated Gifs"


    }
}
