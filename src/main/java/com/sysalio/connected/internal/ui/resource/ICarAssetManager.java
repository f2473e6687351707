package com.sysalio.connected.internal.ui.resource;

import com.sysalio.connected.CarApplication;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The assets of a car application: its manifest and app info, UI description, text, image and widget DBs, icons and certificate.
 */
public interface ICarAssetManager {

    InputStream open(String fileName) throws IOException;

    InputStream openGuiDescriptionFile(String guiName) throws IOException;

    List<RhmiResource> getTextDbFileResources() throws IOException;

    List<RhmiResource> getImageDbFileResources() throws IOException;

    List<RhmiResource> getCustomWidgetDbFileResources() throws IOException;


    List<String> getCarActivities();

    Class<? extends CarApplication> getApplicationClass() throws ClassNotFoundException;

    String getCarApplicationInfo();

    byte[] getRhmiAppIcon();

    byte[] getAppIcon();

    String getCarApplicationMainAction();

    String getCarApplicationSettingsAction();

    String getCarApplicationInitialStatus();

    String getCarApplicationHashString();

    InputStream openP7BFile() throws IOException;
}

