/*
 * Builds the invite screen from values held in ClientDataBase: the user's refer code is shown and
 * can be copied, and three step texts come from the config data. The share button hands off to a
 * Share helper. The binding and both helpers are created fresh in every onCreateView, so the
 * lateinit fields can only be used after that call.
 */
package com.renrivio.appzappyo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.ClipboardUtils
import com.renrivio.appzappyo.controllers.services.Share
import com.renrivio.appzappyo.databinding.FragmentInviteFriendBinding

class Invite_friendFragment : Fragment() {
    private lateinit var binding: FragmentInviteFriendBinding
    private lateinit var clientDataBase: ClientDataBase
    private lateinit var share: Share

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInviteFriendBinding.inflate(layoutInflater, container, false)
        share = Share(requireActivity())
        clientDataBase = ClientDataBase(requireActivity())


        binding.share.setOnClickListener {
            share.share()
        }

        binding.referCode.text = clientDataBase.userBase.referCode
        binding.button1.setOnClickListener {
            // Reads referCode again when tapped, so it copies whatever the store holds at that
            // moment, not the text already placed in the referCode view.
            ClipboardUtils.copyTextToClipboard(requireActivity(), clientDataBase.userBase.referCode)
        }

        binding.step1Text.text = clientDataBase.configData.referTitle1
        binding.step2Text.text = clientDataBase.configData.referTitle2
        binding.step3Text.text = clientDataBase.configData.referTitle3


        return binding.root
    }


}
