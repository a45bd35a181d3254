/* Stand-in for RongCloud io.rong.imlib.model.UserInfo (not served here): id, name, portrait and extra of a user. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private String id;
    private String name;
    private String portrait; // kept as text; getPortraitUri() parses it
    private String extra;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portrait = portraitUri == null ? null : portraitUri.toString();
    }

    public String getUserId() { return id; }
    public String getName() { return name; }
    public Uri getPortraitUri() { return portrait == null ? null : Uri.parse(portrait); }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
