/*
 * Middle intro page, filled entirely by a full-screen native ad. Both the lambda passed to the ad
 * loader and the ad's close button call the host IntroActivity's handleBtnNextCallback, which
 * moves from page 1 to page 2. Each path first checks that the fragment is still attached to an
 * IntroActivity.
 */
package com.cyrivia.ringtones.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.databinding.FragmentIntroFullNativeBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.utils.Utils

/**
 * A simple [Fragment] subclass.
 */
class IntroFullNativeFragment : Fragment() {

    private var _binding: FragmentIntroFullNativeBinding? = null
    private val binding: FragmentIntroFullNativeBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIntroFullNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        handleEvent()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initView() {
        with(binding) {

            // The lambda repeats the close-button advance. isAdded and the host type are checked
            // because the lambda may run when the fragment is no longer attached.
            Utils.loadFullNativeAds(requireContext(), myTemplateFull, R.string.ringtones_full_native_intro_id, AdsManager.isShowFullNative) {
                if (isAdded && activity is IntroActivity) {
                    (activity as IntroActivity).handleBtnNextCallback()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view binding because the fragment can outlive its view inside the pager.
        _binding = null
    }

    private fun handleEvent() {
        // btnCloseAds is nullable. If the template has none, no close listener is set and only the
        // loader lambda can advance.
        binding.myTemplateFull.btnCloseAds?.click {
            if (isAdded && activity is IntroActivity) {
                (activity as IntroActivity).handleBtnNextCallback()
            }
        }
    }

}
