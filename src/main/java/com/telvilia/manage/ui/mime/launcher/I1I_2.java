package com.telvilia.manage.ui.mime.launcher;

public class I1I_2 extends IL1Iii_2 {

    private final ILil_2 view;

    public I1I_2(ILil_2 view) {
        this.view = view;
    }

    @Override
    public void IL1Iii() {
        view.toMain();
    }
}
