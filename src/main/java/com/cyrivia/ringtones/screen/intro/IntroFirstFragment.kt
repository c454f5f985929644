/*
 * First intro page. It shows a fixed icon, title, description and dot indicator, and loads a
 * medium native ad into its template on every resume. Its Next button asks the host IntroActivity
 * to advance the pager. The nullable binding is set in onCreateView and cleared in onDestroyView,
 * so view access is valid only between those two calls.
 */
package com.cyrivia.ringtones.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.databinding.FragmentIntroFirstBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.utils.Utils

/**
 * A simple [Fragment] subclass.
 */
class IntroFirstFragment : Fragment() {

    private var _binding: FragmentIntroFirstBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentIntroFirstBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // Runs on each resume, so coming back to this page reloads the ad into the same template.
        Utils.loadNativeAdsIntro(requireContext(), binding.myTemplate, R.layout.gnt_medium_template_intro_view, R.string.ringtones_native_intro_id_11)
    }

    fun initView() {
        with(binding) {
            layoutIntro.ivIcon.setImageResource(R.drawable.img_intro_1)
            layoutIntro.tvTitle.text = getString(R.string.txt_intro_2_title)
            layoutIntro.tvDescriptionIntro.text = getString(R.string.txt_intro_1_subtitle)
            dotIndicator.setImageResource(R.drawable.ic_dot_intro_first)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // ViewPager2 may keep the fragment after its view is gone. Clearing the binding drops
        // references to that view.
        _binding = null
    }

    private fun handleEvent() {
        // The safe cast makes the tap do nothing if the host is not an IntroActivity.
        binding.btnNext.click {
            (requireActivity() as? IntroActivity)?.handleBtnNextCallback()
        }

    }

}
