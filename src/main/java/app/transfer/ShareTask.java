/*
 * Bundles a title, text and key-value parameters built through Builder, then hands them to start
 * and connect listeners. Setting either listener first stops the one it replaces and then starts
 * the new one immediately.
 */
package app.transfer;

import android.content.Context;

import java.util.HashMap;

import share.ShareStartListener;
import connect.ShareConnectListener;

public class ShareTask {
    public String title;
    public String content;
    public ShareStartListener startCallback;
    public ShareConnectListener connectCallback;
    public HashMap<String, String> params;
    public Context context;

    public static class Builder{
        public String title;
        public String content;
        public HashMap<String, String> params = new HashMap<>();
        public final Context context;

        public Builder(Context context){
            // Keeps the application context instead of the caller's own context.
            this.context = context.getApplicationContext();
        }

        public Builder addParam(String key, String value){
            params.put(key, value);
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        public ShareTask build(){
            return new ShareTask(this);
        }
    }

    private ShareTask(Builder builder){
        title = builder.title;
        content = builder.content;
        // The builder's map itself is stored, so later addParam calls on the same builder also
        // reach this task.
        params = builder.params;
        context = builder.context;
    }

    /**
     * 开启分享
     */
    public void setStartCallback(ShareStartListener startCallback){
        stopStartCallback();
        this.startCallback = startCallback;
        // Starts at once with the task's context, title and content. A null listener throws
        // NullPointerException here, after the previous one has already been stopped.
        this.startCallback.start(context, title, content);
    }

    /**
     * 监听连接
     */
    public void setConnectCallback(ShareConnectListener connectCallback){
        stopConnectCallback();
        this.connectCallback = connectCallback;
        this.connectCallback.connect(context, title, content, params);
    }

    /**
     * 停止开启分享
     */
    public void stopStartCallback(){
        if (startCallback != null){
            startCallback.stop();
        }
    }

    /**
     * 停止监听连接
     */
    public void stopConnectCallback(){
        if (connectCallback != null){
            connectCallback.stop();
        }
    }
}
