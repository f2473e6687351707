/*
 * Relays text edits in the tag-name field to the fragment: the binding constructor registers one
 * instance on that EditText, and unbind removes that same instance.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Utils;

class FindMateTagSettingsFragment_ViewBinding$1 implements TextWatcher  {
    private static transient boolean[] probeFlags = null;
    final FindMateTagSettingsFragment_ViewBinding binding; final FindMateTagSettingsFragment fragment;


    FindMateTagSettingsFragment_ViewBinding$1 (FindMateTagSettingsFragment_ViewBinding fmtsb, final FindMateTagSettingsFragment f) {
        boolean[] $jacocoData = getProbes();
        binding = fmtsb;
        fragment = f;
        $jacocoData[0] = true;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        final boolean[] $jacocoData = getProbes();
        // castParam casts the text to CharSequence and, if that fails, reports onTextChanged
        // argument 0 and tagNameChanged parameter 0; start, before and count are dropped.
        fragment.tagNameChanged(Utils.castParam(text, "onTextChanged", 0, "tagNameChanged", 0, CharSequence.class));
        $jacocoData[1] = true;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        getProbes()[2] = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        getProbes()[3] = true;
    }

 /**
  * Loads this class's four JaCoCo probe flags on first use, one per method, and caches them in the
  * static field.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-185682538860650235L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding$1", 4);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
