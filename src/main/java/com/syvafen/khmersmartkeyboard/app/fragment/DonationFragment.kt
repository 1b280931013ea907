/*
 * Inflates the donation layout through its generated binding and returns the root; passing false
 * leaves attaching the view to container to the fragment manager.
 */
package com.syvafen.khmersmartkeyboard.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvafen.khmersmartkeyboard.databinding.FragmentDonationBinding

class DonationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDonationBinding.inflate(inflater, container, false).root
}
