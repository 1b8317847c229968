package app.response;

import android.text.TextUtils;

import json.JsonName;
import net.renvatec.MessageEnvelope;
import app.config.ServerTimeSync;
import strings.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListResponse extends MessageEnvelope<ListResponse.Data> {
    public class Data {
        @JsonName("")
        public Settings settings;
    }

    public class Settings {
        @JsonName("")
        public boolean enabled;
        @JsonName("")
        public List<ListResponse.Reward> rewards;
        @JsonName("")
        public int minValue = Integer.MIN_VALUE;
        @JsonName("")
        public float rate = 0;
        @JsonName("")
        public String description;
        @JsonName("")
        public float turnRate = -1;

        public void merge(Settings other, JSONObject params) {
            if (other.rewards != null) {
                this.rewards = other.rewards;
            }

            if (other.minValue != Integer.MIN_VALUE) {
                this.minValue = other.minValue;
            }

            if (other.rate != 0) {
                this.rate = other.rate;
            }

            if (params != null) {
                try {
                    boolean newEnabled = params.getBoolean(StringDecoder.decode(new byte[]{}, ""));
                    if (newEnabled != this.enabled) {
                        this.enabled = newEnabled;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.enabled && other.enabled != this.enabled) {
                this.enabled = other.enabled;
            }

            if (other.turnRate >= 0) {
                this.turnRate = other.turnRate;
            }
        }
    }

    public class Reward {
        @JsonName("")
        public String name;

        @JsonName("")
        public int count;

        @JsonName("")
        public int duration;

        @JsonName("")
        public String description;

        @JsonName("")
        public String id;

        public boolean isValid() {
            if (this.duration == 0) {
                return true;
            }

            long currentTime = ServerTimeSync.getInstance().getServerTime();
            return this.duration * 1000L > currentTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Reward other = (Reward) obj;
            return TextUtils.equals(other.id, this.id);
        }

        @Override
        public int hashCode() {
            return this.id != null ? this.id.hashCode() : 0;
        }
    }
}
