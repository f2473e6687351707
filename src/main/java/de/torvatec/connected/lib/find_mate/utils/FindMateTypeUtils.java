/*
 * Maps each find mate type to an icon drawable resource and a localized default name.
 * getIconDrawable loads the resource id chosen by getIconRes through ContextCompat, while
 * getDefaultName reads a string resource from the given context.
 */
package de.torvatec.connected.lib.find_mate.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.find_mate.api.FindMateType;

public class FindMateTypeUtils {

  @NonNull
  public static Drawable getIconDrawable(Context context, FindMateType type) {
    // The id always comes from getIconRes, so types without their own case still get the backpack
    // icon.
    return ContextCompat.getDrawable(context, getIconRes(type));
  }

  public static int getIconRes(FindMateType type) {
    // Switching on a null type throws a NullPointerException before any case is chosen.
    switch (type) {
      case BACKPACK:
        return R.drawable.ic_find_mate_backpack;
      case BRIEFCASE:
        return R.drawable.ic_find_mate_briefcase;
      case CUSTOM:
        return R.drawable.ic_find_mate_camera;
      case HANDBAG:
        return R.drawable.ic_find_mate_purse;
      case KEY:
        return R.drawable.ic_find_mate_keys;
      case WALLET:
        return R.drawable.ic_find_mate_wallet;
      // Any type not listed above falls back to the backpack icon, the same as BACKPACK.
      default:
        return R.drawable.ic_find_mate_backpack;
    }
  }

  @NonNull
  public static String getDefaultName(Context context, FindMateType type) {
    switch (type) {
      case BACKPACK:
        return context.getString(R.string.findmate_default_name_backpack);
      case BRIEFCASE:
        return context.getString(R.string.findmate_default_name_briefcase);
      case CUSTOM:
        return context.getString(R.string.findmate_default_name_custom);
      case HANDBAG:
        return context.getString(R.string.findmate_default_name_handbag);
      case KEY:
        return context.getString(R.string.findmate_default_name_key);
      case WALLET:
        return context.getString(R.string.findmate_default_name_wallet);
      // Unlisted types fall back to the custom default name, matching CUSTOM.
      default:
        return context.getString(R.string.findmate_default_name_custom);
    }
  }
}
