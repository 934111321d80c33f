/*
 * Shows one row per sport with its icon, name, a skill-rating seek bar and chips for the chosen
 * positions and experience levels. Moving the seek bar writes the new rating straight into the
 * bound Sport and updates the label from the skill_ratings array. The positions button opens a
 * bottom sheet, whose result is written back to the Sport before that row is rebound. The
 * constructor stores the caller's list reference, so every edit lands in the caller's Sport
 * objects.
 */
package com.brivonor.letsplay.activity.registration.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.dialog.SportBottomSheetDialog;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

public class SportRatingAdapter extends RecyclerView.Adapter<SportRatingAdapter.ViewHolder> {

  private List<Sport> sports;
  /**
   * Labels indexed by rating, so each sport's rating must be a valid index into this array.
   */
  private String[] ratings;
  private final int blue;
  /**
   * Maps experience tag keys to display text; filled by the DB task started in the constructor.
   */
  private Map<String, String> experienceLevelsMap;
  /**
   * Twelve dp in pixels, used for chip margins and horizontal chip padding; a third of it is used
   * for vertical padding.
   */
  private final int chipMargin = Units.dpToPx(12);
  private final String experienceString;
  private final String positionExpString;

  public SportRatingAdapter(BaseActivity activity, List<Sport> sports) {
    this.sports = sports;
    ratings = App.getInstance().getResources().getStringArray(R.array.skill_ratings);
    blue = Utils.getColor(R.color.milwalkee_blue);
    DB.executeTask(db -> experienceLevelsMap = db.getTagMap(TagType.EXPERIENCE_LEVEL));
    experienceString = activity.getString(R.string.activity_my_sports_set_experience);
    positionExpString = activity.getString(R.string.activity_my_sports_set_pos_exp);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).
        inflate(R.layout.fragment_registration_sport_rating_list_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.itemView.getContext();
    Sport sport = sports.get(position);
    String iconUrl = sport.getIconUrl();
    holder.sport = sport;

    // Rows are recycled, so a sport without an icon cancels any pending Picasso load and clears
    // the old image. Otherwise the icon is drawn in a circle on the sport's background colour,
    // falling back to blue when that colour cannot be parsed.
    if (!TextUtils.isEmpty(iconUrl)) {
      int bgColour = Utils.parseColor(sport.getIconBackgroundColour(), blue);
      Picasso.get().load(iconUrl).
          transform(new CircleTransform(bgColour, sport.getName())).
          into(holder.sportCircleImageView);
    } else {
      Picasso.get().cancelRequest(holder.sportCircleImageView);
      holder.sportCircleImageView.setImageDrawable(null);
    }

    if (sport.hasPositions()) {
      holder.positionsButton.setText(positionExpString);
    } else {
      holder.positionsButton.setText(experienceString);
    }
    // The holder is stored as the tag so the one shared click listener can find this row's sport.
    holder.positionsButton.setTag(holder);
    holder.positionsButton.setOnClickListener(positionClickListener);
    showChips(holder.positionsLayout, sport);

    holder.sportNameTextView.setText(sport.getName());
    // The rating doubles as an array index. For example, a rating of 2 shows ratings[2] and moves
    // the seek bar's max thumb to 2.
    holder.sportRatingTextView.setText(ratings[sport.getRating()]);
    holder.rangeBar.setSelectedMaxValue(sport.getRating());
    // The change listener is set only once per holder, so tagging the bar with the current sport
    // makes it update whichever sport the recycled row now shows.
    holder.rangeBar.setTag(sport);
  }

  @Override
  public int getItemCount() {
    return sports.size();
  }

  /**
   * Caches a row's views along with the sport last bound to it, which the click listener reads.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    Sport sport;
    RangeSeekBar<Integer> rangeBar;
    TextView sportRatingTextView;
    CircleImageView sportCircleImageView;
    TextView sportNameTextView;
    FancyButton positionsButton;
    FlexboxLayout positionsLayout;

    public ViewHolder(View view) {
      super(view);

      rangeBar = view.findViewById(R.id.sportRatingListItemRangeSeekBar);
      this.sportCircleImageView = view.findViewById(R.id.sportRatingListItemCircleImageView);
      this.sportRatingTextView = view.findViewById(R.id.sportRatingListItemTextView);
      this.sportNameTextView = view.findViewById(R.id.sportRatingListItemNameTextView);
      this.positionsButton = view.findViewById(R.id.sportRatingPositionsFancyButton);
      this.positionsLayout = view.findViewById(R.id.sportRatingPositionsFlexboxLayout);

      // Keep the bound sport's rating and its label in sync with the seek bar
      this.rangeBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
        Sport sport = (Sport) rangeBar.getTag();
        // The tag is null until the row is first bound.
        if (sport == null) return;

        sport.setRating(maxValue);
        sportRatingTextView.setText(ratings[maxValue]);
      });
    }
  }

  /**
   * Shared by all rows. It opens the sport bottom sheet prefilled with the current positions and
   * experience levels. The callback stores the selection on the Sport and rebinds that row so its
   * chips are rebuilt. The view's context must be an AppCompatActivity.
   */
  private final View.OnClickListener positionClickListener = view -> {
    ViewHolder holder = (ViewHolder) view.getTag();
    Sport sport = holder.sport;

    SportBottomSheetDialog dialog = SportBottomSheetDialog.newInstance(holder.sport.getId(), sport.getSelectedPositions(), sport.getExperienceLevels());
    dialog.setCallback((pos, exp) -> {
      sport.setSelectedPositions(pos);
      sport.setExperienceLevels(exp);
      notifyItemChanged(holder.getAbsoluteAdapterPosition());
    });
    FragmentManager manager = ((AppCompatActivity)view.getContext()).getSupportFragmentManager();
    dialog.show(manager, null);
  };

  /**
   * Rebuilds the chips from scratch. Experience chips come first, with text looked up in
   * experienceLevelsMap and restyled blue on simple_chip. Then one white chip is added per
   * selected position. Every chip shares one LayoutParams with end and bottom margins. The
   * positions list must not be null.
   */
  private void showChips(FlexboxLayout layout, Sport sport) {
    List<String> pos = sport.getSelectedPositions();
    List<String> exp = sport.getExperienceLevels();

    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMarginEnd(chipMargin);
    params.bottomMargin = chipMargin;
    layout.removeAllViews();

    if (!Utils.isEmpty(exp)) {
      for (String s : exp) {
        TextView button = createChip(layout.getContext(), experienceLevelsMap.get(s), params);
        button.setBackgroundResource(R.drawable.simple_chip);
        button.setTextColor(blue);
        layout.addView(button);
      }
    }
    for (String s : pos) {
      TextView button = createChip(layout.getContext(), s, params);
      layout.addView(button);
    }
  }

  /**
   * The default chip has white bold 12sp text on selected_position_chip with 2dp elevation.
   * Padding uses the full margin horizontally and a third of it vertically: with a margin of 36px
   * that gives 36px and 12px, and the integer division drops any remainder.
   */
  private TextView createChip(Context context, String text, ViewGroup.LayoutParams params) {
    TextView button = new TextView(context);
    button.setText(text);
    button.setBackgroundResource(R.drawable.selected_position_chip);
    button.setTextColor(Color.WHITE);
    button.setTypeface(ResourcesCompat.getFont(context, R.font.normal), Typeface.BOLD);
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    button.setElevation(Units.dpToPx(2));

    int chipMargin = this.chipMargin;
    button.setPadding(chipMargin, chipMargin / 3, chipMargin, chipMargin / 3);

    button.setLayoutParams(params);
    return button;
  }
}
