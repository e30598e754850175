/*
 * Shows ServerInfo entries in a RecyclerView with the same item_server row and binding rules as
 * ServerAdapter, but with its own holder, listener and callback types. The callback method here is
 * getItem. Each bind creates a PrefManager to read the subscription flag for the VIP badge,
 * colours the ping, loads the flag through Glide and attaches a ServerListClickListener. That
 * listener reports the holder's current adapter position to the callback that every holder
 * receives when it is created.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vpnjapan.fastvpnproxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.model.ServerInfo;
import app.util.PrefManager;

public final class ServerListAdapter extends RecyclerView.Adapter {


    /**
     * Read on every count and bind, so a null list cannot be used.
     */
    public ArrayList<ServerInfo> servers;
    public ServerListItemClickListener itemClick;

    /**
     * Called with the index of the clicked server in the adapter's list.
     */
    public interface ServerListItemClickListener {
        void getItem(int position);
    }

    public static final class ServerListViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView flag;
        public TextView city;
        public TextView countryName;
        public ImageView vipIcon;
        public TextView signalView;
        public ServerListItemClickListener itemClick;
        /**
         * A new PrefManager is stored here on each bind.
         */
        public PrefManager prefs;

        public ServerListViewHolder(View view, ServerListItemClickListener itemClick) {
            super(view);
            View countryNameView = view.findViewById(R.id.server_item_country_name);
            this.countryName = (TextView) countryNameView;
            this.itemClick = itemClick;
            View flagView = view.findViewById(R.id.server_item_flag);
            this.flag = (CircleImageView) flagView;
            View signalTextView = view.findViewById(R.id.server_item_signal_view);
            this.signalView = (TextView) signalTextView;
            View vipIconView = view.findViewById(R.id.server_item_vip_info);
            this.vipIcon = (ImageView) vipIconView;
            View cityView = view.findViewById(R.id.server_city);
            this.city = (TextView) cityView;
        }
    }

    public ServerListAdapter(ArrayList<ServerInfo> serverList, ServerListItemClickListener serverListItemClickListener) {
        this.servers = serverList;
        this.itemClick = serverListItemClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<ServerInfo> serverList = this.servers;
        return serverList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row gets a view type equal to its position, so holders are only recycled into the
        // same position. The type is not read when creating holders.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerListViewHolder serverListViewHolder = (ServerListViewHolder) viewHolder;
        ArrayList<ServerInfo> serverList = this.servers;
        View view = serverListViewHolder.itemView;
        Context context = view.getContext();
        serverListViewHolder.prefs = new PrefManager(context);
        int ping = serverList.get(position).getPing();
        String pingText = String.valueOf(ping);
        boolean isVip = serverList.get(position).isVip();
        PrefManager prefManager = serverListViewHolder.prefs;
        // A missing key reads as false, which counts as not subscribed.
        Boolean subscribed = prefManager.preferences.getBoolean("SUBSCRIBE_KEY_VALUES", false);
        // The VIP badge is only shown to users without a subscription
        if (!subscribed.booleanValue() && isVip) {
            // 0 is VISIBLE and 8 is GONE, so a rebound row hides the badge again.
            serverListViewHolder.vipIcon.setVisibility(0);
        } else {
            serverListViewHolder.vipIcon.setVisibility(8);
        }
        // Colour the ping: yellow 101-199, green 1-99, red 200-500
        if (101 <= ping && 199 >= ping) {
            // Opaque yellow as an ARGB int. A ping of 120 ends here.
            serverListViewHolder.signalView.setTextColor(-256);
        } else {
            if (1 <= ping && 99 >= ping) {
                // Opaque green. A ping of 60 takes this branch.
                serverListViewHolder.signalView.setTextColor(-16711936);
            } else if (200 <= ping && 500 >= ping) {
                // Opaque red. A ping from 200 up to 500 inclusive, for example 250, takes this
                // branch.
                serverListViewHolder.signalView.setTextColor(-65536);
            }
        }
        // A ping of 120 is displayed as "120 ms".
        serverListViewHolder.signalView.setText(pingText + " ms");
        serverListViewHolder.countryName.setText(serverList.get(position).getCountry());
        serverListViewHolder.city.setText(serverList.get(position).getCity());
        // The flag image is loaded by Glide into the row's CircleImageView.
        Glide.with(serverListViewHolder.itemView.getContext()).load(serverList.get(position).getFlag()).into(serverListViewHolder.flag);
        // The listener holds the holder, so the position it reports is read when the tap happens,
        // not when the row was bound.
        serverListViewHolder.itemView.setOnClickListener(new ServerListClickListener(serverListViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server, viewGroup, false);
        // Each holder gets the adapter's callback for its click listener to use.
        return new ServerListViewHolder(itemView, this.itemClick);
    }
}
