package dorretro.neonclasses.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.FragmentProfileBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.help.HelpActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.plus.NeonPlusActivity;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;
import dorretro.neonclasses.ui.share.ShareActivity;

/**
 * The profile tab: the student's name and number, and the rows to the profile, subscriptions,
 * wallet, help, offers, purchases, sharing, rating the app and signing out.
 */
public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private SessionManager session;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        session = new SessionManager(requireContext().getApplicationContext());
        binding.txtMyProfile.setOnClickListener(v -> open(MyProfileActivity.class));
        binding.txtMySubs.setOnClickListener(v -> open(SubscriptionActivity.class));
        binding.txtPlus.setOnClickListener(v -> open(NeonPlusActivity.class));
        binding.txtHelp.setOnClickListener(v -> open(HelpActivity.class));
        binding.txtOffer.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), OfferActivity.class).putExtra("type", "Home")));
        binding.txtMyPurchases.setOnClickListener(v -> open(MyPurchaseActivity.class));
        binding.txtShare.setOnClickListener(v -> open(ShareActivity.class));
        binding.txtRate.setOnClickListener(v -> Constant.openLink(requireContext(),
                Uri.parse("market://details?id=" + requireContext().getPackageName())));
        binding.txtSignOut.setOnClickListener(v -> {
            // as the push logout does: the next student's home loads its own dashboard
            Constant.home = "0";
            session.logoutUser();
            requireActivity().finish();
        });
        return binding.getRoot();
    }

    /** The name and number as the session has them now (My profile may have changed the name). */
    @Override
    public void onResume() {
        super.onResume();
        binding.txtName.setText(session.getUserName());
        binding.txtNumber.setText(session.getUserPhone());
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }
}
