/*
 * Produces the helper that works with tag images, built from a Context and a File directory that
 * come from two providers. The constructor checks both providers, in order and only when
 * assertions are enabled, and then stores them. Each get() calls provideFindMateTagImageHelper,
 * which fetches the Context first and then the File. It passes both to
 * FindMateModule.provideFindMateTagImageHelper and returns the resulting helper after a non-null
 * check, constructing a new one every time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.logic.TagImageHelper;
import javax.inject.Provider;

public final class FindMateTagImageHelperFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * Computed once in the static block: true when assertions are not enabled for this class.
   */
  private static final boolean assertionsDisabled;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the directory handed to the helper; its value is fetched anew on each get(), so a
   * provider returning different files gives differently configured helpers.
   */
  private final Provider<File> fileProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMateTagImageHelperFactory.class.desiredAssertionStatus()) {
      $jacocoInit[15] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[16] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[17] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TagImageHelper provideFindMateTagImageHelper = provideFindMateTagImageHelper();
    $jacocoInit[14] = true;
    return provideFindMateTagImageHelper;
  }

  public FindMateTagImageHelperFactory(Provider<Context> contextProvider, Provider<File> fileProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // A null contextProvider throws an AssertionError here only under -ea; without it, the null is
    // stored and the NullPointerException comes at the first get().
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (contextProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (fileProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.fileProvider = fileProvider;
    $jacocoInit[8] = true;
  }

  public TagImageHelper provideFindMateTagImageHelper() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[9] = true;
    Context context = contextProvider.get();
    // The File is passed through as is; neither this factory nor the module method checks that it
    // exists or is a directory.
    File file = this.fileProvider.get();
    $jacocoInit[10] = true;
    TagImageHelper provideFindMateTagImageHelper = FindMateModule.provideFindMateTagImageHelper(context, file);
    $jacocoInit[11] = true;
    // checkNotNull returns the helper unchanged when it is non-null, and throws a
    // NullPointerException carrying this message otherwise.
    TagImageHelper tagImageHelper = Preconditions.checkNotNull(provideFindMateTagImageHelper, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[12] = true;
    return tagImageHelper;
  }

  /**
   * Wraps the two providers in a new factory, exposed through the Factory<TagImageHelper> type.
   */
  public static Factory<TagImageHelper> create(Provider<Context> contextProvider, Provider<File> fileProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateTagImageHelperFactory findMateTagImageHelperFactory = new FindMateTagImageHelperFactory(contextProvider, fileProvider);
    $jacocoInit[13] = true;
    return findMateTagImageHelperFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateTagImageHelperFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4184509323373856837L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateTagImageHelperFactory", 18);
      FindMateTagImageHelperFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
