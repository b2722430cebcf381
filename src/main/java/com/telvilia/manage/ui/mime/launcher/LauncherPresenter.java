/*
 * Declares the launcher presenter's contract on top of BasePresenter, leaving the after-consent
 * step to subclasses.
 */
package com.telvilia.manage.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * The launcher's presenter: onPrivacyAgreed() goes on once the privacy terms are accepted.
 */
public abstract class LauncherPresenter extends BasePresenter {

    public abstract void onPrivacyAgreed();
}
