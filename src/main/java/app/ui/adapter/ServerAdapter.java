/*
 * Shows ServerInfo entries in a RecyclerView, one item_server row per server, with a flag,
 * country, city, coloured ping and VIP badge. Each bind reads the subscription flag through a new
 * PrefManager to decide on the badge, loads the flag image with Glide and attaches a
 * ServerClickListener. A click travels from the row to ServerClickListener, which hands the
 * holder's current adapter position to the ServerItemClickListener given to the constructor. That
 * callback is copied into each view holder when the holder is created.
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

public final class ServerAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and bind, so the list must not be null.
     */
    public ArrayList<ServerInfo> servers;
    public ServerItemClickListener itemClick;

    /**
     * Receives the index of the clicked row in the adapter's list.
     */
    public interface ServerItemClickListener {
        void onItemClick(int position);
    }

    public static final class ServerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView flag;
        public TextView city;
        public TextView countryName;
        public ImageView vipIcon;
        public TextView signalView;
        public ServerItemClickListener itemClick;
        /**
         * Replaced with a new PrefManager on each bind.
         */
        public PrefManager prefs;

        public ServerViewHolder(View view, ServerItemClickListener itemClick) {
            super(view);
            this.itemClick = itemClick;
            View countryNameView = view.findViewById(R.id.server_item_country_name);
            this.countryName = (TextView) countryNameView;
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

    public ServerAdapter(ArrayList<ServerInfo> serverList, ServerItemClickListener serverItemClickListener) {
        this.servers = serverList;
        this.itemClick = serverItemClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<ServerInfo> serverList = this.servers;
        return serverList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) viewHolder;
        ArrayList<ServerInfo> serverList = this.servers;
        View view = serverViewHolder.itemView;
        Context context = view.getContext();
        serverViewHolder.prefs = new PrefManager(context);
        int ping = serverList.get(position).getPing();
        String pingText = String.valueOf(ping);
        boolean isVip = serverList.get(position).isVip();
        PrefManager prefManager = serverViewHolder.prefs;
        // With false as the default, a missing key counts as not subscribed.
        Boolean subscribed = prefManager.preferences.getBoolean("SUBSCRIBE_KEY_VALUES", false);
        // The VIP badge is only shown to users without a subscription
        if (!subscribed.booleanValue() && isVip) {
            // 0 is VISIBLE and 8 is GONE, so a rebound row hides the badge again.
            serverViewHolder.vipIcon.setVisibility(0);
        } else {
            serverViewHolder.vipIcon.setVisibility(8);
        }
        // Colour the ping: yellow 101-199, green 1-99, red 200-500
        if (101 <= ping && 199 >= ping) {
            // Opaque yellow as an ARGB int. A ping of 150 takes this branch.
            serverViewHolder.signalView.setTextColor(-256);
        } else {
            if (1 <= ping && 99 >= ping) {
                // Opaque green. A ping of 45 lands here.
                serverViewHolder.signalView.setTextColor(-16711936);
            } else if (200 <= ping && 500 >= ping) {
                // Opaque red. A ping of 320 takes this branch, and so does 500, the upper bound.
                serverViewHolder.signalView.setTextColor(-65536);
            }
        }
        // A ping of 45 is shown as "45 ms".
        serverViewHolder.signalView.setText(pingText + " ms");
        serverViewHolder.countryName.setText(serverList.get(position).getCountry());
        serverViewHolder.city.setText(serverList.get(position).getCity());
        // Glide loads the server's flag into the circular image using the row's context.
        Glide.with(serverViewHolder.itemView.getContext()).load(serverList.get(position).getFlag()).into(serverViewHolder.flag);
        // The listener captures the holder, not the position, so the index is read at the moment
        // of the click.
        serverViewHolder.itemView.setOnClickListener(new ServerClickListener(serverViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server, viewGroup, false);
        // The adapter's callback is handed to each new holder so that its click listener can reach
        // it.
        return new ServerViewHolder(itemView, this.itemClick);
    }
}
