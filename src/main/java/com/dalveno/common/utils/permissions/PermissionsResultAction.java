package com.dalveno.common.utils.permissions;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Answer to one permission request: onGranted once every asked permission is granted, or
 * onDenied with the first one refused. Only one of the two is called.
 */
public abstract class PermissionsResultAction {
    private final Set<String> permissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    /**
     * The permissions still waiting for the user's answer.
     */
    void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    /**
     * Takes the answer for one permission. Returns true when this action has called back and is
     * done; an answer for a permission it did not ask for changes nothing.
     */
    boolean onResult(String permission, int result) {
        if (!permissions.remove(permission)) {
            return false;
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            permissions.clear();
            onDenied(permission);
            return true;
        }
        if (permissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
