/*
 * Forwards the privacy-agreed event straight to the view held since construction, by calling its
 * toMain.
 */
package com.telvilia.manage.ui.mime.launcher;

public class LauncherPresenterImpl extends LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPrivacyAgreed() {
        view.toMain();
    }
}
