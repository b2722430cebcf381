/*
 * Shows the document files found on the device in a vertical list, and lets the user view details
 * of a file, share it or delete it. initView builds the popup, the backing list and the adapter,
 * then starts an asynchronous scan for Cons.DOC_FILE_TYPES whose callback replaces the list
 * contents. A click on a row's more icon reaches baseOnClick, which opens the popup and acts on
 * the item at the clicked position. listAda is shared by the scan callback, the popup actions and
 * the adapter, and it is pushed to the adapter again after every change.
 */
package com.telvilia.manage.ui.mime.adm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.telvilia.manage.common.Cons;
import com.telvilia.manage.widget.popup.ActionPopup;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.telvilia.manage.ui.adapter.WordAdmAdapter;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class AdmWordActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Backing list handed to the adapter; the scan callback and the delete action change it and
     * then call addAllAndClear so the rows match.
     */
    private List<ZFileBean> listAda;
    private WordAdmAdapter adapter;
    /**
     * Created in initView, so baseOnClick depends on initView having run first.
     */
    private ActionPopup pop;
    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdmZipActivity uses the same activity_adm_image layout and its recycler.
        setDataBindingLayout(R.layout.activity_adm_image);

    }



    @Override
    public void baseOnClick(View view, int position, Object o) {
       // Only the row's more icon opens the popup; clicks on other views of the row do nothing
       // here.
       if(view.getId() == R.id.iv_more){
           pop.showMorePop(view, new PopupWindowBase.OnClickListener() {
               @Override
               public void onClick(Object o) {
                   // The popup reports the chosen action as an object whose string form is
                   // compared to "detail", "share" or "delete"; any other value does nothing.
                   String type = o.toString();
                   if("detail".equals(type)){
                       pop.showDetailPop(view,listAda.get(position),false);
                   }else if("share".equals(type)){
                       // Shares the file through a FileProvider with this authority, which must
                       // match the provider the app declares for the share to resolve.
                       VtbShareUtils.shareFile(mContext,"com.sjgjqp.vtbi.fileProvider",listAda.get(position).getFilePath());
                   }else if("delete".equals(type)){
                       // The file is deleted from storage first, and then its entry is removed by
                       // the position captured when the popup opened, so that position indexes the
                       // list as it was at that moment.
                       FileUtils.delete(listAda.get(position).getFilePath());
                       listAda.remove(position);
                       adapter.addAllAndClear(listAda);
                   }
               }
           });
       }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        pop=new ActionPopup(this);
        initToolBar("文档管理");
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        listAda=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter=new WordAdmAdapter(mContext,listAda,R.layout.item_word,this);
        binding.recycler.setAdapter(adapter);

        // fills the list with the files found for the given types
        ZFileAsync fileUtils=new ZFileAsync(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> list) {
                // A null or empty scan result leaves the current list unchanged rather than
                // clearing it.
                if(list!=null && list.size()>0)
                {
                    listAda.clear();
                    listAda.addAll(list);
                    adapter.addAllAndClear(listAda);

                }
            }
        });
        fileUtils.start(Cons.DOC_FILE_TYPES);
        CoreManager.getInstance().attach(this);
    }
}
