package com.telvilia.manage.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * The launcher's presenter: IL1Iii() goes on once the privacy terms are accepted.
 */
public abstract class IL1Iii_2 extends BasePresenter {

    public abstract void IL1Iii();
}
