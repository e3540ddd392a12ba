/*
 * Holds one match as read from JSON, with Gson mapping each key onto the field under its
 * SerializedName, and carries it between Android components as a Parcelable. Scalar fields
 * describe the teams, score, venue and status. List fields hold line-ups, goals, cards and
 * substitutions for each side. writeToParcel and the private Parcel constructor must write and
 * read the same fields in the same order, after the error fields handled by Model. getDateObject
 * turns the stored date text into a Date each time it is asked, rather than keeping a parsed copy.
 */
package com.valratra.worldcup.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The SerializedName strings must match the JSON keys character for character, including the
 * lower-case t in Hometeam and Awayteam. Renaming a Java field is harmless, but changing one of
 * these strings stops that key from being read.
 */
public class Match extends Model {
    @SerializedName("Id")
    private int mId;

    /**
     * Kept as text in the yyyy-MM-dd HH:mm:ss form that getDateObject parses; text in any other
     * form makes that method return null.
     */
    @SerializedName("Date")
    private String mDate;

    @SerializedName("League")
    private String mLeague;

    @SerializedName("GroupName")
    private String mGroupName;

    /**
     * Team ids and team names for each side are separate fields, and nothing in this class checks
     * that they agree.
     */
    @SerializedName("HomeTeam_Id")
    private int mHomeTeam_Id;

    @SerializedName("Hometeam")
    private String mHometeam;

    @SerializedName("HomeFlag")
    private String mHomeFlag;

    @SerializedName("AwayTeam_Id")
    private int mAwayTeam_Id;

    @SerializedName("Awayteam")
    private String mAwayteam;

    @SerializedName("AwayFlag")
    private String mAwayFlag;

    /**
     * Int fields whose key is absent from the JSON stay at 0, so a missing score reads the same as
     * a goalless one.
     */
    @SerializedName("HomeGoals")
    private int mHomeGoals;

    @SerializedName("AwayGoals")
    private int mAwayGoals;

    @SerializedName("Time")
    private int mTime;

    @SerializedName("Status")
    private String mStatus;

    @SerializedName("Stadium")
    private String mStadium;

    @SerializedName("Spectators")
    private int mSpectators;

    /**
     * Goalkeepers are single strings, while the other line-up positions are lists of LineUpPlayer.
     */
    @SerializedName("HomeLineupGoalkeeper")
    private String mHomeLineupGoalkeeper;

    @SerializedName("AwayLineupGoalkeeper")
    private String mAwayLineupGoalkeeper;

    /**
     * List fields stay null when the JSON omits them, but a Match rebuilt from a Parcel always has
     * non-null lists instead.
     */
    @SerializedName("HomeLineupDefense")
    private ArrayList<LineUpPlayer> mHomeLineupDefense;

    @SerializedName("HomeLineupMidfield")
    private ArrayList<LineUpPlayer> mHomeLineupMidfield;

    @SerializedName("HomeLineupForward")
    private ArrayList<LineUpPlayer> mHomeLineupForward;

    @SerializedName("HomeLineupSubstitutes")
    private ArrayList<LineUpPlayer> mHomeLineupSubstitutes;

    @SerializedName("AwayLineupDefense")
    private ArrayList<LineUpPlayer> mAwayLineupDefense;

    @SerializedName("AwayLineupMidfield")
    private ArrayList<LineUpPlayer> mAwayLineupMidfield;

    @SerializedName("AwayLineupForward")
    private ArrayList<LineUpPlayer> mAwayLineupForward;

    @SerializedName("AwayLineupSubstitutes")
    private ArrayList<LineUpPlayer> mAwayLineupSubstitutes;

    /**
     * Goals, cards and substitutions are kept per side. Nothing here checks that the goal lists'
     * sizes agree with mHomeGoals and mAwayGoals.
     */
    @SerializedName("HomeGoalDetails")
    private ArrayList<Goal> mHomeGoalDetails;

    @SerializedName("AwayGoalDetails")
    private ArrayList<Goal> mAwayGoalDetails;

    @SerializedName("HomeTeamYellowCardDetails")
    private ArrayList<Card> mHomeTeamYellowCardDetails;

    @SerializedName("AwayTeamYellowCardDetails")
    private ArrayList<Card> mAwayTeamYellowCardDetails;

    @SerializedName("HomeTeamRedCardDetails")
    private ArrayList<Card> mHomeTeamRedCardDetails;

    @SerializedName("AwayTeamRedCardDetails")
    private ArrayList<Card> mAwayTeamRedCardDetails;

    @SerializedName("HomeSubDetails")
    private ArrayList<Substitution> mHomeSubDetails;

    @SerializedName("AwaySubDetails")
    private ArrayList<Substitution> mAwaySubDetails;
    
    /**
     * Public no-argument constructor, which Gson can also use to create instances; Model's
     * constructor starts the error state at an empty description and code 0.
     */
    public Match() {
        super();
    }

    /**
     * The getters and setters below read and write fields directly, with no validation or
     * conversion.
     */
    public int getId() {
        return mId;
    }
    
    public void setId(int iId) {
        mId = iId;
    }
    
    /**
     * Returns the raw text; getDateObject gives the parsed Date.
     */
    public String getDate() {
        return mDate;
    }
    
    public void setDate(String iDate) {
        mDate = iDate;
    }
    
    public String getLeague() {
        return mLeague;
    }
    
    public void setLeague(String iLeague) {
        mLeague = iLeague;
    }
    
    public String getGroupName() {
        return mGroupName;
    }
    
    public void setGroupName(String iGroupName) {
        mGroupName = iGroupName;
    }
    
    public int getHomeTeam_Id() {
        return mHomeTeam_Id;
    }
    
    public void setHomeTeam_Id(int iHomeTeam_Id) {
        mHomeTeam_Id = iHomeTeam_Id;
    }
    
    public String getHometeam() {
        return mHometeam;
    }
    
    public void setHometeam(String iHometeam) {
        mHometeam = iHometeam;
    }
    
    public String getHomeFlag() {
        return mHomeFlag;
    }
    
    public void setHomeFlag(String iHomeFlag) {
        mHomeFlag = iHomeFlag;
    }
    
    public int getAwayTeam_Id() {
        return mAwayTeam_Id;
    }
    
    public void setAwayTeam_Id(int iAwayTeam_Id) {
        mAwayTeam_Id = iAwayTeam_Id;
    }
    
    public String getAwayteam() {
        return mAwayteam;
    }
    
    public void setAwayteam(String iAwayteam) {
        mAwayteam = iAwayteam;
    }
    
    public String getAwayFlag() {
        return mAwayFlag;
    }
    
    public void setAwayFlag(String iAwayFlag) {
        mAwayFlag = iAwayFlag;
    }
    
    public int getHomeGoals() {
        return mHomeGoals;
    }
    
    public void setHomeGoals(int iHomeGoals) {
        mHomeGoals = iHomeGoals;
    }
    
    public int getAwayGoals() {
        return mAwayGoals;
    }
    
    public void setAwayGoals(int iAwayGoals) {
        mAwayGoals = iAwayGoals;
    }
    
    public int getTime() {
        return mTime;
    }
    
    public void setTime(int iTime) {
        mTime = iTime;
    }
    
    /**
     * Status is stored as sent, and this class does not interpret it.
     */
    public String getStatus() {
        return mStatus;
    }
    
    public void setStatus(String iStatus) {
        mStatus = iStatus;
    }
    
    public String getStadium() {
        return mStadium;
    }
    
    public void setStadium(String iStadium) {
        mStadium = iStadium;
    }
    
    public int getSpectators() {
        return mSpectators;
    }
    
    public void setSpectators(int iSpectators) {
        mSpectators = iSpectators;
    }
    
    public String getHomeLineupGoalkeeper() {
        return mHomeLineupGoalkeeper;
    }
    
    public void setHomeLineupGoalkeeper(String iHomeLineupGoalkeeper) {
        mHomeLineupGoalkeeper = iHomeLineupGoalkeeper;
    }
    
    public String getAwayLineupGoalkeeper() {
        return mAwayLineupGoalkeeper;
    }
    
    public void setAwayLineupGoalkeeper(String iAwayLineupGoalkeeper) {
        mAwayLineupGoalkeeper = iAwayLineupGoalkeeper;
    }
    
    /**
     * List getters return the stored list itself, so changes a caller makes to it are seen by this
     * Match.
     */
    public ArrayList<LineUpPlayer> getHomeLineupDefense() {
        return mHomeLineupDefense;
    }
    
    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setHomeLineupDefense(ArrayList<LineUpPlayer> iHomeLineupDefense) {
        mHomeLineupDefense = iHomeLineupDefense;
    }
    
    public ArrayList<LineUpPlayer> getHomeLineupMidfield() {
        return mHomeLineupMidfield;
    }
    
    public void setHomeLineupMidfield(ArrayList<LineUpPlayer> iHomeLineupMidfield) {
        mHomeLineupMidfield = iHomeLineupMidfield;
    }
    
    public ArrayList<LineUpPlayer> getHomeLineupForward() {
        return mHomeLineupForward;
    }
    
    public void setHomeLineupForward(ArrayList<LineUpPlayer> iHomeLineupForward) {
        mHomeLineupForward = iHomeLineupForward;
    }
    
    public ArrayList<LineUpPlayer> getHomeLineupSubstitutes() {
        return mHomeLineupSubstitutes;
    }
    
    public void setHomeLineupSubstitutes(ArrayList<LineUpPlayer> iHomeLineupSubstitutes) {
        mHomeLineupSubstitutes = iHomeLineupSubstitutes;
    }
    
    public ArrayList<LineUpPlayer> getAwayLineupDefense() {
        return mAwayLineupDefense;
    }
    
    public void setAwayLineupDefense(ArrayList<LineUpPlayer> iAwayLineupDefense) {
        mAwayLineupDefense = iAwayLineupDefense;
    }
    
    public ArrayList<LineUpPlayer> getAwayLineupMidfield() {
        return mAwayLineupMidfield;
    }
    
    public void setAwayLineupMidfield(ArrayList<LineUpPlayer> iAwayLineupMidfield) {
        mAwayLineupMidfield = iAwayLineupMidfield;
    }
    
    public ArrayList<LineUpPlayer> getAwayLineupForward() {
        return mAwayLineupForward;
    }
    
    public void setAwayLineupForward(ArrayList<LineUpPlayer> iAwayLineupForward) {
        mAwayLineupForward = iAwayLineupForward;
    }
    
    public ArrayList<LineUpPlayer> getAwayLineupSubstitutes() {
        return mAwayLineupSubstitutes;
    }
    
    public void setAwayLineupSubstitutes(ArrayList<LineUpPlayer> iAwayLineupSubstitutes) {
        mAwayLineupSubstitutes = iAwayLineupSubstitutes;
    }
    
    public ArrayList<Goal> getHomeGoalDetails() {
        return mHomeGoalDetails;
    }

    public void setHomeGoalDetails(ArrayList<Goal> iHomeGoalDetails) {
        mHomeGoalDetails = iHomeGoalDetails;
    }

    public ArrayList<Goal> getAwayGoalDetails() {
        return mAwayGoalDetails;
    }

    public void setAwayGoalDetails(ArrayList<Goal> iAwayGoalDetails) {
        mAwayGoalDetails = iAwayGoalDetails;
    }

    public ArrayList<Card> getHomeTeamYellowCardDetails() {
        return mHomeTeamYellowCardDetails;
    }

    public void setHomeTeamYellowCardDetails(ArrayList<Card> iHomeTeamYellowCardDetails) {
        mHomeTeamYellowCardDetails = iHomeTeamYellowCardDetails;
    }

    public ArrayList<Card> getAwayTeamYellowCardDetails() {
        return mAwayTeamYellowCardDetails;
    }

    public void setAwayTeamYellowCardDetails(ArrayList<Card> iAwayTeamYellowCardDetails) {
        mAwayTeamYellowCardDetails = iAwayTeamYellowCardDetails;
    }

    public ArrayList<Card> getHomeTeamRedCardDetails() {
        return mHomeTeamRedCardDetails;
    }

    public void setHomeTeamRedCardDetails(ArrayList<Card> iHomeTeamRedCardDetails) {
        mHomeTeamRedCardDetails = iHomeTeamRedCardDetails;
    }

    public ArrayList<Card> getAwayTeamRedCardDetails() {
        return mAwayTeamRedCardDetails;
    }

    public void setAwayTeamRedCardDetails(ArrayList<Card> iAwayTeamRedCardDetails) {
        mAwayTeamRedCardDetails = iAwayTeamRedCardDetails;
    }

    public ArrayList<Substitution> getHomeSubDetails() {
        return mHomeSubDetails;
    }

    public void setHomeSubDetails(ArrayList<Substitution> iHomeSubDetails) {
        mHomeSubDetails = iHomeSubDetails;
    }

    public ArrayList<Substitution> getAwaySubDetails() {
        return mAwaySubDetails;
    }

    public void setAwaySubDetails(ArrayList<Substitution> iAwaySubDetails) {
        mAwaySubDetails = iAwaySubDetails;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int iFlags) {
        // The base error fields go first because Model(Parcel), which the reading constructor
        // calls first, consumes them first.
        super.writeToParcel(out, iFlags);
        // Each write below pairs with the read at the same position in Match(Parcel). Adding,
        // removing or reordering a field on only one side shifts every later value onto the wrong
        // field.
        out.writeInt(mId);
        out.writeString(mDate);
        out.writeString(mLeague);
        out.writeString(mGroupName);
        out.writeInt(mHomeTeam_Id);
        out.writeString(mHometeam);
        out.writeString(mHomeFlag);
        out.writeInt(mAwayTeam_Id);
        out.writeString(mAwayteam);
        out.writeString(mAwayFlag);
        out.writeInt(mHomeGoals);
        out.writeInt(mAwayGoals);
        out.writeInt(mTime);
        out.writeString(mStatus);
        out.writeString(mStadium);
        out.writeInt(mSpectators);
        out.writeString(mHomeLineupGoalkeeper);
        out.writeString(mAwayLineupGoalkeeper);
        // The sixteen lists are written in a fixed order: home then away line-ups by position,
        // goals, yellow cards, red cards and substitutions. The constructor reads them back in
        // exactly this order.
        out.writeList(mHomeLineupDefense);
        out.writeList(mHomeLineupMidfield);
        out.writeList(mHomeLineupForward);
        out.writeList(mHomeLineupSubstitutes);
        out.writeList(mAwayLineupDefense);
        out.writeList(mAwayLineupMidfield);
        out.writeList(mAwayLineupForward);
        out.writeList(mAwayLineupSubstitutes);
        out.writeList(mHomeGoalDetails);
        out.writeList(mAwayGoalDetails);
        out.writeList(mHomeTeamYellowCardDetails);
        out.writeList(mAwayTeamYellowCardDetails);
        out.writeList(mHomeTeamRedCardDetails);
        out.writeList(mAwayTeamRedCardDetails);
        out.writeList(mHomeSubDetails);
        out.writeList(mAwaySubDetails);
    }

    /**
     * Rebuilds a Match from a Parcel as Android's Parcelable contract requires. createFromParcel
     * delegates to the private constructor, and newArray only allocates an array of the requested
     * length.
     */
    public static final Creator<Match> CREATOR = new Creator<Match>() {
        public Match createFromParcel(Parcel in) {
            // Each call builds a new Match. The parcel must be positioned at the start of this
            // Match's data, which begins with the Model fields.
            return new Match(in);
        }

        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    /**
     * Private so that only CREATOR rebuilds a Match from a Parcel; its reads must follow
     * writeToParcel's order exactly.
     */
    private Match(Parcel in) {
        super(in);
        mId = in.readInt();
        // readString gives back null wherever null was written, so null strings survive the round
        // trip.
        mDate = in.readString();
        mLeague = in.readString();
        mGroupName = in.readString();
        mHomeTeam_Id = in.readInt();
        mHometeam = in.readString();
        mHomeFlag = in.readString();
        mAwayTeam_Id = in.readInt();
        mAwayteam = in.readString();
        mAwayFlag = in.readString();
        mHomeGoals = in.readInt();
        mAwayGoals = in.readInt();
        mTime = in.readInt();
        mStatus = in.readString();
        mStadium = in.readString();
        mSpectators = in.readInt();
        mHomeLineupGoalkeeper = in.readString();
        mAwayLineupGoalkeeper = in.readString();
        // readList appends into an existing list, so each field gets a fresh ArrayList first. The
        // class loader passed in is used to resolve the element classes stored in the parcel.
        mHomeLineupDefense = new ArrayList<LineUpPlayer>();
        in.readList(mHomeLineupDefense, LineUpPlayer.class.getClassLoader());
        mHomeLineupMidfield = new ArrayList<LineUpPlayer>();
        in.readList(mHomeLineupMidfield, LineUpPlayer.class.getClassLoader());
        mHomeLineupForward = new ArrayList<LineUpPlayer>();
        in.readList(mHomeLineupForward, LineUpPlayer.class.getClassLoader());
        mHomeLineupSubstitutes = new ArrayList<LineUpPlayer>();
        in.readList(mHomeLineupSubstitutes, LineUpPlayer.class.getClassLoader());
        mAwayLineupDefense = new ArrayList<LineUpPlayer>();
        in.readList(mAwayLineupDefense, LineUpPlayer.class.getClassLoader());
        mAwayLineupMidfield = new ArrayList<LineUpPlayer>();
        in.readList(mAwayLineupMidfield, LineUpPlayer.class.getClassLoader());
        mAwayLineupForward = new ArrayList<LineUpPlayer>();
        in.readList(mAwayLineupForward, LineUpPlayer.class.getClassLoader());
        mAwayLineupSubstitutes = new ArrayList<LineUpPlayer>();
        in.readList(mAwayLineupSubstitutes, LineUpPlayer.class.getClassLoader());
        mHomeGoalDetails = new ArrayList<Goal>();
        in.readList(mHomeGoalDetails, Goal.class.getClassLoader());
        mAwayGoalDetails = new ArrayList<Goal>();
        in.readList(mAwayGoalDetails, Goal.class.getClassLoader());
        mHomeTeamYellowCardDetails = new ArrayList<Card>();
        in.readList(mHomeTeamYellowCardDetails, Card.class.getClassLoader());
        mAwayTeamYellowCardDetails = new ArrayList<Card>();
        in.readList(mAwayTeamYellowCardDetails, Card.class.getClassLoader());
        mHomeTeamRedCardDetails = new ArrayList<Card>();
        in.readList(mHomeTeamRedCardDetails, Card.class.getClassLoader());
        mAwayTeamRedCardDetails = new ArrayList<Card>();
        in.readList(mAwayTeamRedCardDetails, Card.class.getClassLoader());
        mHomeSubDetails = new ArrayList<Substitution>();
        in.readList(mHomeSubDetails, Substitution.class.getClassLoader());
        mAwaySubDetails = new ArrayList<Substitution>();
        in.readList(mAwaySubDetails, Substitution.class.getClassLoader());
    }

    /**
     * Parses mDate on every call and returns null when the text does not match the pattern,
     * printing the stack trace instead of throwing. Only ParseException is caught.
     */
    public Date getDateObject() {
        // Locale.ENGLISH keeps parsing independent of the device's locale. A new formatter on each
        // call means no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The stored text carries no zone, so it is read at a fixed one-hour offset from GMT with
        // no daylight-saving shift. For example, a time of 22:00:00 becomes 21:00:00 UTC in the
        // returned Date.
        format.setTimeZone(TimeZone.getTimeZone("GMT+1"));

        Date result = null;
        try {
            result = format.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Callers must handle a null result here.
        return result;
    }
}
