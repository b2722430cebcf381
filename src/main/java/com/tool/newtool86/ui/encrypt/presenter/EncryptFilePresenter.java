package com.tool.newtool86.ui.encrypt.presenter;

/**
 * The private-folder presenter; LocalMediaListActivity only declares a field of this type.
 */
public class EncryptFilePresenter {
}
