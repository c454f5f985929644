/*
 * Shows the second intro page by reusing the first intro page's layout binding and swapping in
 * this page's image, subtitle, dot indicator and a start label. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated fills the views and wires the button, and onResume
 * loads a native ad into the template. A tap on the button is handed to the hosting IntroActivity.
 */
package com.cyrivia.ringtones.screen.intro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.databinding.FragmentIntroFirstBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.utils.Utils

class IntroSecondFragment : Fragment() {

    private var _binding: FragmentIntroFirstBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentIntroFirstBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        Log.d("xxxxxxxxxxxx", "onResume: loadNativeAdsIntro 2")
        // Runs on every resume, so the ad is requested again each time this page comes back into
        // view.
        Utils.loadNativeAdsIntro(
            requireContext(),
            binding.myTemplate,
            R.layout.gnt_medium_template_intro_view,
            R.string.ringtones_native_intro_id_11
        )
    }

    fun initView() {
        binding.layoutIntro.run {
            ivIcon.setImageResource(R.drawable.img_intro_2)
            tvTitle.text = getString(R.string.txt_intro_1_title)
            tvDescriptionIntro.text = getString(R.string.txt_intro_2_subtitle)
        }

        binding.run {
            dotIndicator.setImageResource(R.drawable.ic_dot_intro_second)
            btnNext.text = getString(R.string.txt_start)
        }
    }

    private fun handleEvent() {
        // Only forwards the click when hosted by IntroActivity
        binding.btnNext.click {
            (requireActivity() as? IntroActivity)?.run {
                handleBtnNextCallback()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be released, since the fragment can
        // outlive its view.
        _binding = null
    }
}
