// Stand-in for the XXPermissions library (not the library): permission checks and requests over
// Android's own calls. Runtime permissions go through the system request; the special ones
// (all-files access, installing packages, ignoring battery optimizations, notifications before
// Android 13) open their settings page and are checked again on return. The callback gets
// onGranted with the granted ones (allGranted when none is missing) and, when some are still
// missing, onDenied with those.
package com.hjq.permissions;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) permission(permission);
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || isGranted(context, permissions.toArray(new String[0]))) {
            deliver(context, activity, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return sdk >= 30 ? Environment.isExternalStorageManager()
                        : isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return sdk < 26 || context.getPackageManager().canRequestPackageInstalls();
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                // There is no SDK check here. PowerManager.isIgnoringBatteryOptimizations exists
                // only from API 23, so this call fails on older devices, where the library counts
                // the permission as granted.
                return context.getSystemService(PowerManager.class)
                        .isIgnoringBatteryOptimizations(context.getPackageName());
            case Permission.POST_NOTIFICATIONS:
                if (sdk < 33) return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
                break;
            case Permission.READ_MEDIA_IMAGES:
                if (sdk < 33) return isGranted(context, Permission.READ_EXTERNAL_STORAGE);
                break;
            case Permission.GET_INSTALLED_APPS:
                // Only some vendors define this permission; elsewhere the app list is open.
                if (!isDefined(context, permission)) return true;
                break;
            default:
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isDefined(Context context, String permission) {
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the permission is granted on a settings page rather than by the system prompt. */
    private static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT >= 30;
            case Permission.REQUEST_INSTALL_PACKAGES:
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                return true;
            case Permission.POST_NOTIFICATIONS:
                return Build.VERSION.SDK_INT < 33;
            default:
                return false;
        }
    }

    /** The settings page where the permission is granted; the app's details page by default. */
    private static Intent settingsIntent(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (isSpecial(permission)) {
            switch (permission) {
                case Permission.MANAGE_EXTERNAL_STORAGE:
                    return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                case Permission.REQUEST_INSTALL_PACKAGES:
                    return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri);
                default:
                    return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (isSpecial(permission) && !isGranted(context, permission)) return settingsIntent(context, permission);
        }
        return settingsIntent(context, "");
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permissions));
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void deliver(Context context, @Nullable Activity activity, List<String> permissions,
                                @Nullable OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A denied prompt that the system no longer explains will not be shown again.
                doNotAskAgain |= activity != null && !isSpecial(permission)
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }

    /** Headless fragment that asks for the runtime permissions, then visits each special one's page. */
    public static final class RequestFragment extends Fragment {

        private static final int REQUEST_RUNTIME = 1;
        private static final int REQUEST_SPECIAL = 2;

        List<String> permissions = new ArrayList<>();
        OnPermissionCallback callback;
        private final ArrayDeque<String> specials = new ArrayDeque<>();

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Runtime names are passed to the system prompt exactly as given. Below Android 11
            // MANAGE_EXTERNAL_STORAGE, and below Android 13 READ_MEDIA_IMAGES, are requested under
            // their own names. The library asks for READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE in their place.
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(requireContext(), permission)) continue;
                if (isSpecial(permission)) specials.add(permission);
                else runtime.add(permission);
            }
            if (runtime.isEmpty()) nextSpecial();
            else requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode == REQUEST_RUNTIME) nextSpecial();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode == REQUEST_SPECIAL) nextSpecial();
        }

        @SuppressWarnings("deprecation")
        private void nextSpecial() {
            String permission = specials.poll();
            while (permission != null) {
                try {
                    startActivityForResult(settingsIntent(requireContext(), permission), REQUEST_SPECIAL);
                    return;
                } catch (ActivityNotFoundException e) {
                    permission = specials.poll();
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(requireContext(), requireActivity(), permissions, answer);
        }
    }
}
