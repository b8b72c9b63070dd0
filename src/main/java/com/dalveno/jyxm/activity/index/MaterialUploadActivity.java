/*
 * Collects a description and optional pictures, then posts them as material for the product id
 * passed in the intent. The grid starts with one entry with id -1, which is the add tile. Album
 * picks add entries with file paths. On tapping upload, each entry with a path is sent on its own
 * through upload_picture. Each success adds the returned picture name to paths and lowers number,
 * and when number reaches zero, upload posts the description with all the names through
 * product_material_add. number and paths are shared between the click handler and these callbacks.
 * A post whose status is true closes the screen.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.NormalVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.UploadAdapter;
import com.dalveno.jyxm.bean.PosterEntity;
import com.dalveno.jyxm.bean.UploadEntity;
import com.dalveno.jyxm.bean.UploadMaterialEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class MaterialUploadActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.etv_desc)
    EditText etvDesc;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    private UploadAdapter uploadAdapter;
    private HomeModel homeModel;
    /**
     * Grid data: the add tile first, then one entry per picked picture.
     */
    private List<UploadEntity> uploadEntities;
    private List<String> img_paths;
    private String product_id = "";
    /**
     * Picture names from finished uploads, each followed by a comma, for example "a.jpg,b.jpg,".
     */
    private String paths = "";
    /**
     * Count of image uploads of the current tap on tv_upload still unanswered; the last success
     * posts, a failure resets it.
     */
    private int number = 0;

    @Override
    public String setTopTitle() {
        return "上传素材";
    }

    @Override
    public void init() {
        loadAgain();
        product_id = getIntent().getStringExtra("data");
        homeModel = new HomeModel(activity);
        // Four columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.addItemDecoration(new NormalVerGLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));
        uploadEntities = new ArrayList<>();
        // The id -1 marks the add tile that onItemChildClick opens the album for; it has no path,
        // so the upload loop does not send it as a picture.
        UploadEntity entity = new UploadEntity();
        entity.setId(-1);
        uploadEntities.add(entity);
        uploadAdapter = new UploadAdapter(uploadEntities);
        recyclerView.setAdapter(uploadAdapter);
        uploadAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_material_upload;
    }

    @OnClick(R.id.tv_upload)
    public void onViewClicked() {
        // An empty description blocks the whole upload, even when pictures are chosen.
        if (TextUtils.isEmpty(etvDesc.getText().toString())) {
            showToast(activity, "请输入你的内容！");
        } else {
            // Each entry with a path starts one image upload. The add tile alone (no picture)
            // posts the text at once; with pictures the last upload posts it.
            for (int i = 0; i < uploadEntities.size(); i++) {
                if (uploadEntities.get(i).getPath() != null) {
                    upload_img(uploadEntities.get(i).getPath(), i);
                    number++;
                } else if (uploadEntities.size() == 1) {
                    upload(etvDesc.getText().toString(), paths);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cl_item) {
            if (uploadAdapter.getItem(position).getId() == -1) {
                // The size includes the add tile, so the limit is 2 minus the size. With only the
                // tile, 2 - 1 = 1 picture may be picked; with the tile and one picture, 2 - 2 = 0,
                // so the toast is shown.
                if (2 - uploadEntities.size() > 0) {
                    Album.startAlbum(activity, 1, 2 - uploadEntities.size(),
                            ContextCompat.getColor(activity, R.color.main_color),
                            ContextCompat.getColor(activity, R.color.main_color));
                } else {
                    showToast(activity, "超过了可上传图片数量！");
                }
            }
        } else if (view.getId() == R.id.iv_delete) {
            // Removes the entry at the tapped position from the adapter's data and redraws the
            // whole grid.
            uploadAdapter.getData().remove(position);
            uploadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and other request codes are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            img_paths = Album.parseResult(data);
            for (int i = 0; i < img_paths.size(); i++) {
                UploadEntity entity = new UploadEntity();
                entity.setPath(img_paths.get(i));
                // The ids restart at 0 on each pick; only -1 is checked anywhere.
                entity.setId(i);
                uploadEntities.add(entity);
                // The adapter is rebuilt once, after the last picked path is added; an empty
                // result adds nothing and keeps the old adapter.
                if (img_paths.size() == i + 1) {
                    uploadAdapter = new UploadAdapter(uploadEntities);
                    recyclerView.setAdapter(uploadAdapter);
                    uploadAdapter.setOnItemChildClickListener(this);
                }
            }
        }
    }

    private void upload_img(String path, int position) {
        homeModel.upload_picture(product_id, "", path, new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                PosterEntity entity = new Gson().fromJson(data, PosterEntity.class);
                // A toast is shown for each finished picture upload, not once per tap.
                showToast(activity, entity.getMessage());
                // The comma goes after every name, so the joined string always ends with one.
                paths = paths + entity.getData().getPicture() + ",";
                // Posts once every started upload has answered, with all their paths.
                if (--number == 0) {
                    upload(etvDesc.getText().toString(), paths);
                    // Both are cleared after the post so that the next tap starts a new round.
                    number = 0;
                    paths = "";
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(Throwable t) {
                // A failed picture clears the names gathered so far together with the counter.
                number = 0;
                paths = "";
            }
        });
    }

    /**
     * The desc and paths arguments hide the fields of the same names; callers pass the current
     * text and the joined names, which can be empty.
     */
    private void upload(String desc, String paths) {
        onDialogStart();
        homeModel.product_material_add(product_id, desc, paths, new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                UploadMaterialEntity entity = new Gson().fromJson(data, UploadMaterialEntity.class);
                if (entity != null) {
                    showToast(activity, entity.getMessage());
                    // A false status only shows the server message, and the screen stays open so
                    // the user can try again.
                    if (entity.isStatus()) {
                        finish();
                    }
                }
            }

            @Override
            public void onError(String message) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable t) {
                onDialogEnd();
            }
        });
    }
}
