/*
 * Takes the compressed files produced by the luban chain that PublishSalePresenter.compressImages
 * starts and hands each file's path to uploadImage.
 */
package com.tordenix.opendoor.activity.presenter;

import java.io.File;

import top.zibin.luban.f;

class ImageCompressListener implements f {


    final PublishSalePresenter presenter;
    ImageCompressListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    /**
     * This overload and the Throwable overload have empty bodies, so only a delivered File has any
     * effect.
     */
    @Override
    public void a() {

    }

    @Override
    public void a(File file) {
        presenter.uploadImage(file.getPath());
    }

    @Override
    public void a(Throwable throwable) {

    }
}
