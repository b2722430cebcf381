/*
 * Declares the application class on top of the common base application, plus the publishing
 * channel name and the agreement and privacy texts that are filled through positional format
 * arguments.
 */
package com.telvilia.manage.common;

import com.viterbi.common.base.VTBApplication;

/**
 * All behaviour comes from the base application class; this subclass only adds the constants.
 */
public class App extends VTBApplication {

    /** Text of the user agreement; %1$s is the company, %2$s the app. */
    public static final String TERMS = "欢迎使用“%2$s”。本协议是您与%1$s之间关于使用本应用的约定：本应用提供手机信息查看、文件互传、文档与媒体管理、应用管理和压缩包管理等功能，您应合法使用这些功能，并自行保管好设备上的文件。";

    /** The channel the app is published in. */
    public static final String CHANNEL = "default";

    /** Text of the privacy policy; %1$s is the company, %2$s the app. */
    public static final String PRIVACY = "%1$s重视您的隐私。“%2$s”只在您使用相应功能时申请存储、相机、定位和网络权限，所处理的文件与记录只保存在您的设备上，不会上传。";
}
