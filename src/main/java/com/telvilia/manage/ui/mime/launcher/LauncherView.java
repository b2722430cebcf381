/*
 * Callbacks that the launcher presenter drives on its screen.
 */
package com.telvilia.manage.ui.mime.launcher;

/**
 * The launcher screen as its presenter sees it.
 */
public interface LauncherView {

    void toMain();

    void hideLoading();
}
