/*
 * Runs the theme picker screen. A horizontal row of colour swatches drives a carousel of theme
 * preview images that cannot be swiped, and tapping a swatch retints the bar, carousel, bottom
 * view and status bar to preview that theme. The swatch colours, the preview images, the when
 * branches of handleVisibility and those of itemClick all share one index order, from 0 for purple
 * to 7 for blue, so any change to one of these lists must be made to all four. onCreate builds the
 * slider, wires the buttons and fills the swatch adapter, then restores the saved theme's position
 * and tint. A choice leaves the screen through the shared themeName and themeApplied properties,
 * and themeApplied is set only on Apply.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppSliderAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.ThemeAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppHorizontalMarginDecoration
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.applyTint
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setCarouselEffects
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeApplied
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeName
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityThemesScreenBinding

class AppThemesScreen : AppBaseScreen(), ThemeAdapter.ItemClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, so the views pick up the
     * theme set just before. Touching binding any earlier would inflate them under the previous
     * theme.
     */
    private val binding by lazy {
        ActivityThemesScreenBinding.inflate(layoutInflater)
    }
    /**
     * Colour resource ids for the swatch row, filled by loadList in the same order as imagesList.
     * It stays uninitialised until init runs, so loadList must follow init or it throws.
     */
    private lateinit var themesList: ArrayList<Int>
    /**
     * Null until loadList creates it. handleVisibility reaches it only through safe calls, so if
     * it ran first the saved swatch would be silently left unchecked.
     */
    private var themeAdapter: ThemeAdapter? = null

    private val imagesList = mutableListOf<Int>() // Screen slider images

    private lateinit var sliderAdapter: AppSliderAdapter // Screen slider adapter
    private lateinit var itemDecoration: AppHorizontalMarginDecoration // Slide item horizontal margin decoration

    /**
     * Supplies a pair: its first value is the style passed to setTheme, and its second is the
     * theme name string matched in handleVisibility.
     */
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and before the inflation at setContentView, so the
        // chosen style is in place before any view is created.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters. init creates themesList and the slider that the later calls use, and
        // handleVisibility needs the adapter built by loadList to mark the saved swatch.
        init()
        handleClicks()
        loadList()
        handleVisibility()
    }

    private fun handleClicks() {
        binding.cab.btnBack.setOnClickListener {
            // Leaves without setting themeApplied, although a swatch tap may already have changed
            // themeName.
            onBackPressed()
        }
        // Swatch clicks only set themeName; the applied flag is set here, and then the screen
        // closes.
        binding.cab.btnApply.setOnClickListener {
            themeApplied = true
            shortToast("Theme Applied")
            finish()
        }
    }


    private fun init() {
        themesList = ArrayList()
        // Fixed size tells RecyclerView that changes to the swatch items never resize the list
        // view itself.
        binding.rvThemes.setHasFixedSize(true)
        binding.rvThemes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        sliderAdapter = AppSliderAdapter(this)
        // The margin comes from a dimension resource and is added to the pager in
        // setupCarouselSlider, so the decoration must exist before that call.
        itemDecoration = AppHorizontalMarginDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)
        // The pager gets the still-empty adapter first. setupData then fills imagesList, and
        // setupAdapter hands the list over and refreshes.
        setupCarouselSlider()
        setupData()
        setupAdapter()
    }

    // Setup Carousel Slider Images
    private fun setupCarouselSlider() {
        // With swiping off, the page changes only when handleVisibility or itemClick assigns
        // currentItem.
        binding.viewpager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = sliderAdapter
            setCarouselEffects(this)
            addItemDecoration(itemDecoration)
            isUserInputEnabled = false // Disable swipe-to-move
        }
    }

    // Set images to adapter and update adapter
    private fun setupAdapter() {
        sliderAdapter.setImages(imagesList)
        sliderAdapter.notifyDataSetChanged()
    }

    // Setup Slide Content Images
    private fun setupData() {
        // Index order here must match themesList and both when blocks. For example, position 2 is
        // the jamun image, the primaryJamunDark swatch and the themeName "Jamun".
        imagesList.add(R.drawable.default_theme)
        imagesList.add(R.drawable.sky_blue_theme)
        imagesList.add(R.drawable.jamun_theme)
        imagesList.add(R.drawable.pink_theme)
        imagesList.add(R.drawable.grey_theme)
        imagesList.add(R.drawable.orange_theme)
        imagesList.add(R.drawable.brown_theme)
        imagesList.add(R.drawable.blue_theme)
    }


    private fun handleVisibility() {
        // The second value of the provider's pair is compared by equality against each name string
        // resource. A value that matches none leaves the pager on its first page and the checked
        // swatch, tints and status bar untouched.
        val theme = colorModeProvider.getColoredTheme().second
        when (theme) {
            getString(R.string.purple) -> {
                // Unlike itemClick, this path also sets the adapter's checked position, refreshes
                // the row and scrolls so the saved swatch is on screen. For example, a saved sky
                // blue theme selects page 1 and swatch 1 and applies primarySkyDark tints.
                binding.viewpager.currentItem = 0
                themeAdapter?.checkedPosition = 0
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(0)
                applyTint(binding.cab.rvThemes, R.color.primaryDark)
                applyTint(binding.viewpager, R.color.primaryDark)
                applyTint(binding.vBottom, R.color.primaryDark, true)
                // The colour is resolved from its resource id at runtime because statusBarColor
                // takes a colour value, not an id.
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryDark)
            }
            getString(R.string.sky_blue) -> {
                binding.viewpager.currentItem = 1
                themeAdapter?.checkedPosition = 1
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(1)
                applyTint(binding.cab.rvThemes, R.color.primarySkyDark)
                applyTint(binding.viewpager, R.color.primarySkyDark)
                applyTint(binding.vBottom, R.color.primarySkyDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primarySkyDark)
            }
            getString(R.string.jamun) -> {
                binding.viewpager.currentItem = 2
                themeAdapter?.checkedPosition = 2
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(2)
                applyTint(binding.cab.rvThemes, R.color.primaryJamunDark)
                applyTint(binding.viewpager, R.color.primaryJamunDark)
                applyTint(binding.vBottom, R.color.primaryJamunDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryJamunDark)
            }
            getString(R.string.pink) -> {
                binding.viewpager.currentItem = 3
                themeAdapter?.checkedPosition = 3
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(3)
                applyTint(binding.cab.rvThemes, R.color.primaryPinkDark)
                applyTint(binding.viewpager, R.color.primaryPinkDark)
                applyTint(binding.vBottom, R.color.primaryPinkDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryPinkDark)
            }
            getString(R.string.grey) -> {
                binding.viewpager.currentItem = 4
                themeAdapter?.checkedPosition = 4
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(4)
                applyTint(binding.cab.rvThemes, R.color.primaryGreyDark)
                applyTint(binding.viewpager, R.color.primaryGreyDark)
                applyTint(binding.vBottom, R.color.primaryGreyDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryGreyDark)
            }
            getString(R.string.orange) -> {
                binding.viewpager.currentItem = 5
                themeAdapter?.checkedPosition = 5
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(5)
                applyTint(binding.cab.rvThemes, R.color.primaryOrangeDark)
                applyTint(binding.viewpager, R.color.primaryOrangeDark)
                applyTint(binding.vBottom, R.color.primaryOrangeDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryOrangeDark)
            }
            getString(R.string.brown) -> {
                binding.viewpager.currentItem = 6
                themeAdapter?.checkedPosition = 6
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(6)
                applyTint(binding.cab.rvThemes, R.color.primaryBrownDark)
                applyTint(binding.viewpager, R.color.primaryBrownDark)
                applyTint(binding.vBottom, R.color.primaryBrownDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryBrownDark)
            }
            getString(R.string.blue) -> {
                binding.viewpager.currentItem = 7
                themeAdapter?.checkedPosition = 7
                themeAdapter?.notifyDataSetChanged()
                binding.rvThemes.smoothScrollToPosition(7)
                applyTint(binding.cab.rvThemes, R.color.primaryBlueDark)
                applyTint(binding.viewpager, R.color.primaryBlueDark)
                applyTint(binding.vBottom, R.color.primaryBlueDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryBlueDark)
            }
        }
    }

    private fun loadList() {
        // Same order as imagesList and both when blocks, since itemClick reads its position
        // argument against this order.
        themesList.add(R.color.primaryDark)
        themesList.add(R.color.primarySkyDark)
        themesList.add(R.color.primaryJamunDark)
        themesList.add(R.color.primaryPinkDark)
        themesList.add(R.color.primaryGreyDark)
        themesList.add(R.color.primaryOrangeDark)
        themesList.add(R.color.primaryBrownDark)
        themesList.add(R.color.primaryBlueDark)
        // Passing this registers the screen as the ItemClickListener whose itemClick previews each
        // tap.
        themeAdapter = ThemeAdapter(themesList, this)
        binding.rvThemes.adapter = themeAdapter
    }


    /**
     * Previews the tapped theme at once and records its name in themeName; themeApplied waits for
     * the Apply button. Positions outside 0..7 fall through the when and change nothing.
     */
    override fun itemClick(position: Int) {
        when(position){
            0 -> {
                // The literal name written here is what Apply later commits by setting
                // themeApplied. It is stored on every in-range tap, even if the user then presses
                // back.
                themeName = "Purple"
                // Tapping swatch 0 shows page 0, the default_theme image, and tints everything
                // with primaryDark. The adapter's checked position is not set here.
                binding.viewpager.currentItem = 0
                applyTint(binding.cab.rvThemes, R.color.primaryDark)
                applyTint(binding.viewpager, R.color.primaryDark)
                applyTint(binding.vBottom, R.color.primaryDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryDark)
            }
            1 -> {
                themeName = "Sky_Blue"
                binding.viewpager.currentItem = 1
                applyTint(binding.cab.rvThemes, R.color.primarySkyDark)
                applyTint(binding.viewpager, R.color.primarySkyDark)
                applyTint(binding.vBottom, R.color.primarySkyDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primarySkyDark)
            }
            2 -> {
                themeName = "Jamun"
                binding.viewpager.currentItem = 2
                applyTint(binding.cab.rvThemes, R.color.primaryJamunDark)
                applyTint(binding.viewpager, R.color.primaryJamunDark)
                applyTint(binding.vBottom, R.color.primaryJamunDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryJamunDark)
            }
            3 -> {
                themeName = "Pink"
                binding.viewpager.currentItem = 3
                applyTint(binding.cab.rvThemes, R.color.primaryPinkDark)
                applyTint(binding.viewpager, R.color.primaryPinkDark)
                applyTint(binding.vBottom, R.color.primaryPinkDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryPinkDark)
            }
            4 -> {
                themeName = "Grey"
                binding.viewpager.currentItem = 4
                applyTint(binding.cab.rvThemes, R.color.primaryGreyDark)
                applyTint(binding.viewpager, R.color.primaryGreyDark)
                applyTint(binding.vBottom, R.color.primaryGreyDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryGreyDark)
            }
            5 -> {
                themeName = "Orange"
                binding.viewpager.currentItem = 5
                applyTint(binding.cab.rvThemes, R.color.primaryOrangeDark)
                applyTint(binding.viewpager, R.color.primaryOrangeDark)
                applyTint(binding.vBottom, R.color.primaryOrangeDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryOrangeDark)
            }
            6 -> {
                themeName = "Brown"
                binding.viewpager.currentItem = 6
                applyTint(binding.cab.rvThemes, R.color.primaryBrownDark)
                applyTint(binding.viewpager, R.color.primaryBrownDark)
                applyTint(binding.vBottom, R.color.primaryBrownDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryBrownDark)
            }
            7 -> {
                themeName = "Blue"
                binding.viewpager.currentItem = 7
                applyTint(binding.cab.rvThemes, R.color.primaryBlueDark)
                applyTint(binding.viewpager, R.color.primaryBlueDark)
                applyTint(binding.vBottom, R.color.primaryBlueDark, true)
                window.statusBarColor = ContextCompat.getColor(this@AppThemesScreen, R.color.primaryBlueDark)
            }
        }
    }
}
