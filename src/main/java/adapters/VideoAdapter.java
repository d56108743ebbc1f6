/*
 * Binds a list of video entities to RecyclerView rows with two layouts: entries whose videoId is
 * -1 are ad slots, and every other entry is a recorded video. For an ad slot, the row shows a
 * skeleton, a random number is drawn, remote config is set up and fetched, and the completion
 * listener receives the config, holder, number and adapter. For a video row, the title, size,
 * duration, a New label and either a progress indicator or a rounded thumbnail are filled in. The
 * play and more buttons get listeners that carry this adapter and the entity. toUri turns a stored
 * string into a Uri for thumbnails and, in the menu listener, for saving and sharing.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.random.Random;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.io.File;
import java.util.ArrayList;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.db.VideoEntity;

import text.StringUtils;
import text.TextHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    @NotNull
    public final Context context;
    /**
     * Backing list indexed by adapter position; getItemCount, getItemViewType and onBindViewHolder
     * all read it directly, so changes to it need a matching RecyclerView notify call.
     */
    @NotNull
    public final ArrayList<VideoEntity> videos;
    @NotNull
    public final MaterialTextView headerView;
    /**
     * Built from SecurePreferencesProvider.INSTANCE only when the Lazy is first read.
     */
    @NotNull
    public final Lazy lazyPrefs;

    public VideoAdapter(@NotNull Context context,
                        @NotNull ArrayList<VideoEntity> videos,
                        @NotNull MaterialTextView headerView) {
        this.context=context;
        this.videos = videos;
        this.headerView = headerView;
        this.lazyPrefs=LazyKt.lazy(SecurePreferencesProvider.INSTANCE);
    }

    /**
     * Uri.parse is tried first; if it throws, the string is treated as a file path and mapped
     * through this app's FileProvider authority, which is the package name plus ".provider". If
     * that also throws, Uri.EMPTY is returned instead of an exception.
     */
    public final Uri toUri(String uri){
        try{
            return Uri.parse(uri);
        }catch(Exception e){
            try{
                return FileProvider.getUriForFile(context,context.getPackageName()+".provider",new File(uri));
            }catch(Exception ex){
                return Uri.EMPTY;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // A videoId of -1 marks an ad slot; onCreateViewHolder maps the 0 returned here to the ad
        // layout and the 1 to the video layout.
        return (videos.get(position).videoId==-1L) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(VideoViewHolder vh, int position) {
        VideoEntity entity = this.videos.get(position);
        // Ad slot
        if (entity.videoId == -1L) {
            // The skeleton placeholder covers the row while the ad config loads; if the sl view is
            // missing, the error is logged instead of failing the bind.
            try {
                ((SkeletonLayout)vh.flContainer.findViewById(R.id.sl)).showSkeleton();
            } catch (Exception e) {
                e.printStackTrace();
            }

            LongRange longRange = new LongRange(0L, 100L);
            // LongRange is closed, so the value drawn lies in 0..100 with both ends included,
            // which gives 101 possible values.
            long randomNumber = RangesKt.random(longRange, Random.Default);
            FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(
                    RemoteConfigSettingsInitializer.INSTANCE);
            // Settings, defaults and fetch are applied again on every bind of an ad row; with the
            // one-hour minimum interval, repeated fetches within that hour can be served from
            // cached values.
            remoteConfig.setConfigSettingsAsync(settings);
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // The listener runs once fetch-and-activate completes, whether it succeeded or failed,
            // and gets the config, holder, random number and this adapter.
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new com.google.firebase.crashlytics.internal.ListAdConfigListener(remoteConfig, vh, randomNumber, this));
        } else {
            FrameLayout container = vh.flContainer;
            MaterialTextView title_tv = (MaterialTextView)container.findViewById(R.id.mtv_title);
            MaterialTextView size_tv = (MaterialTextView)container.findViewById(R.id.mtv_size);
            MaterialTextView duration_tv = (MaterialTextView)container.findViewById(R.id.mtv_duration);
            ImageButton ibMore = (ImageButton)container.findViewById(R.id.ib_more);
            ImageView imageView = (ImageView)container.findViewById(R.id.iv_preview);
            ImageView playButton = (ImageView)container.findViewById(R.id.iv_play);
            MaterialTextView newTv = (MaterialTextView)container.findViewById(R.id.mtv_new);
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)container.findViewById(R.id.cpi);
            CircularProgressIndicator cpi_save = (CircularProgressIndicator)container.findViewById(R.id.cpi_save);
            // The name is shown with ".mp4" replaced by an empty string through TextHelper.
            title_tv.setText(TextHelper.replaceText(entity.name,
            ".mp4", ""));

            //Size in MB, rounded to one decimal
            float previewMbSize=(entity.size / 1048576.0F);
            // Bytes are divided by 1048576 to get MB, and rint on the value times 10 keeps one
            // decimal. For example, 5,452,595 bytes gives 5.19999, then 52 after rint, shown as
            // 5.2. rint rounds ties to even, so 0.25 MB gives 2.5, then 2, shown as 0.2.
            float roundPreviewMbSize=(float)Math.rint(previewMbSize * 10)/10;
            size_tv.setText(roundPreviewMbSize +" "+ this.context.getString(R.string.mb));

            //Duration on list
            long seconds = entity.duration/1000;
            if(seconds < 60){
                duration_tv.setText("00:00:"+ StringUtils.padZero(String.valueOf(seconds) ));
            } else if (seconds < 3600){
                // For example, 754 seconds gives 12 minutes with 34 left over, built as "00:" +
                // padZero("12") + ":" + padZero("34").
                long mins=seconds / 60;
                long rem=seconds % 60;
                duration_tv.setText("00:"+StringUtils.padZero(String.valueOf(mins))+":"+ StringUtils.padZero(String.valueOf(rem) ));
            } else{
                // At one hour and above, formatElapsedTime gives H:MM:SS, so 3,725 seconds shows
                // as 1:02:05, without the leading "00:" of the shorter cases.
                duration_tv.setText(DateUtils.formatElapsedTime(seconds));
            }
            //Show "New" labels on video list
            if(entity.isNew)
                newTv.setVisibility(View.VISIBLE);
            else
                newTv.setVisibility(View.GONE);

            // isProcessing is a Boolean object; areEqual treats null like false, so only an
            // explicit TRUE shows the spinner and hides play.
            if(Intrinsics.areEqual(entity.isProcessing, Boolean.TRUE)){
                circularProgressIndicator.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                // A recycled row drops the thumbnail of the video it showed before.
                Glide.with(this.context).clear(imageView);
            }else{
                circularProgressIndicator.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                RequestOptions requestOptions=new RequestOptions();
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // image; Glide reads the 16 as a radius in pixels.
                BaseRequestOptions<?> options=requestOptions.transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(16)));
                // A load that throws synchronously is logged, and the image view is left as it
                // was.
                try {
                    Uri uri=toUri(entity.uri);
                    RequestManager requestManager = Glide.with(this.context);
                    requestManager.asDrawable().load(uri).apply(options).into(imageView);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }


            //Listeners
            playButton.setOnClickListener(new com.google.android.material.snackbar.PlayVideoClickListener(this,entity,1));
            // Listeners are set again on every bind, which replaces those of a recycled row; the
            // position captured here is the index that the remove path later passes on.
            ibMore.setOnClickListener(new VideoItemClickListener(this,ibMore,entity,cpi_save,position,VideoItemClickListener.VIDEO));
        }
    }

    @Override
    public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType 0 (ad slot) inflates the ad layout, and any other value inflates the video
      // layout.
      if(viewType==0){
          View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_ad,parent,false);
          return new VideoViewHolder(view);
      }else{
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent,false);
          return new VideoViewHolder(view);
      }
    }

    @Override
    public final int getItemCount() {
        // Ad slots count too, since they are entries in the same list.
        return this.videos.size();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final FrameLayout flContainer;

        public VideoViewHolder(@NotNull View itemView) {
            super(itemView);
            // Both row layouts must contain fl_container, because binding looks up every row view
            // inside it.
            this.flContainer = (FrameLayout)itemView.findViewById(R.id.fl_container);
        }


    }


}
