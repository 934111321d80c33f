/*
 * Draws a play's team sheet into one bitmap and lets the user share it as a JPEG. onCreate loads
 * the play, its event and the event's group. Each onResume runs renderTeamSheet, which places
 * TextCell and Table elements on a Page in absolute pixel coordinates, mostly relative to the
 * elements added just before. It then draws them into a bitmap shown in a ScrollableImageView. An
 * element's position must be final before Page.addElement, because the page's size grows from each
 * element's bounds at that moment; the send button saves the latest bitmap to the cache directory
 * and shares it.
 */
package com.brivonor.letsplay.activity.group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.constants.Team;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.ScrollableImageView;
import com.brivonor.letsplay.util.Image;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeamSheetViewerActivity extends BaseActivity {
    /**
     * The same name is used to write the file and to ask the share helper for it, so both uses
     * must match.
     */
    public static final String FILE_TEAM_SHEET = "team_sheet.jpg";
    private Event event;
    private Play play;
    private Group group;
    /**
     * Replaced by every render; saving reads its bitmap, so a share uses the most recent render.
     */
    private Page page;
    /**
     * Used for the borders of table body cells.
     */
    private Paint linePaint;
    /**
     * Kept so the next render can remove the old view before it adds a new one.
     */
    private ScrollableImageView scrollableImageView;

    @BindView(R.id.teamSheetViewerToolbar)
    Toolbar toolbar;

    @BindView(R.id.teamSheetViewerContainer)
    ViewGroup container;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_sheet_viewer);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // A missing extra reads as 0 and is then looked up like any other id.
        long playId = intent.getLongExtra("playId", 0);

        play = db.getPlay(playId);

        // Returning here skips the toolbar, event, group and paint setup.
        if (play == null) {
            toast("Play not found");
            finish();
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_team_sheet_viewer));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        event = db.getEvent(play.getEventId());

        group = event.getGroup();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(ContextCompat.getColor(this, android.R.color.black));
        linePaint.setStrokeCap(Paint.Cap.SQUARE);
        linePaint.setStyle(Paint.Style.STROKE);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume builds a new page and replaces the image on screen.
        renderTeamSheet();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_team_sheet_viewer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // This item is not consumed here, so the call still goes on to the superclass.
        if (id == R.id.actionEditGroup) {
            launchGroupActivity();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.teamSheetViewerSendButton)
    public void sendClicked() {
        shareTeamSheet();
    }

    private void launchGroupActivity() {
        Intent groupIntent = new Intent(this, GroupActivity.class);
        groupIntent.putExtra("groupId", group.getId());
        startActivity(groupIntent);
    }

    /**
     * Save the team sheet to a temporary folder
     *
     * @param quality JPEG quality
     * @return the saved file, or null if saving failed
     */
    private File saveTeamSheet(int quality) {
        // Writes the current page bitmap, so renderTeamSheet must have run before this.
        if (!Image.save(getCacheDir().getAbsolutePath(), FILE_TEAM_SHEET, page.getBitmap(), Bitmap.CompressFormat.JPEG, quality)) {
            toast("Unable to save team sheet");
            return null;
        }

        File outFile = new File(getCacheDir().getAbsolutePath(), FILE_TEAM_SHEET);
        // Passing false for ownerOnly makes the file readable by everyone, so the receiving app
        // can open it.
        outFile.setReadable(true, false);

        return outFile;
    }

    private void shareTeamSheet() {

        // 80 is the JPEG quality handed to the compressor.
        File outFile = saveTeamSheet(80);
        if (outFile == null) {
            return;
        }

        Utils.shareCacheFile(this, "Share Team Sheet", FILE_TEAM_SHEET, "image/jpeg");

    }

    /**
     * Returns a new Paint on every call. Cells built from one returned paint share it, which is
     * why TextCell.draw sets the typeface again before each draw.
     */
    private Paint getTextPaint(int spSize, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setTextSize(Units.spToPx(spSize));
        paint.setColor(ContextCompat.getColor(this, android.R.color.black));
        paint.setTypeface(bold? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return paint;
    }

    private void renderTeamSheet() {

        // Starting from an empty page drops the elements of the previous render.
        page = new Page();
        Paint textPaint = getTextPaint(16, false);
        int margin = Units.dpToPx(10);

        // The title is measured now so the first row can be placed below it, but it is added last,
        // once the widest element is known, so it can be centred.
        TextCell headCell = new TextCell("Team Sheet", getTextPaint(26, true));

        TextCell cell = new TextCell("Team Name", textPaint);
        cell.isBold = true;
        // The first row's top is three margins plus the title height, which leaves two margins
        // between the title (at y = margin) and this row.
        cell.setXY(margin, margin * 3 + headCell.height());
        page.addElement(cell);

        cell = new TextCell(event.getName(), textPaint);
        // lastX is the label's right edge, so the value starts one margin to its right; alignY
        // lines up the value's bottom with the label's bottom.
        cell.setXY(page.lastX() + margin, page.last().alignY(cell));
        page.addElement(cell);

        cell = new TextCell("Managers", textPaint);
        cell.isBold = true;
        // last(1) is the Team Name label, so Managers starts in the label column, half a margin
        // below the event name.
        cell.setXY(page.last(1).x(), page.lastY() + margin/2);
        page.addElement(cell);

        List<User> users = event.getOrganisers();
        UserWrapper wrapper = new UserWrapper();
        int x = page.last(1).x();
        int y = 0;
        for (User user: users) {
            wrapper.user  = user;
            cell = new TextCell(wrapper.getName(), textPaint);
            // Only the first organiser is bottom-aligned with the Managers label; each later one
            // goes below the previous one, moved down by the previous cell's height plus half a
            // margin. With no organisers nothing is added, and Event Date follows the Managers
            // label.
            if (y == 0) {
                y = page.last().alignY(cell);
            }

            cell.setXY(x, y);
            y += cell.height() + margin/2;

            page.addElement(cell);
        }

        cell = new TextCell("Event Date", textPaint);
        cell.setXY(margin, page.lastY() + margin * 2);
        cell.isBold = true;
        page.addElement(cell);

        Date date = play.wrap().getStartTime();
        // The date and the 12-hour time, joined with one space.
        String dateText = Time.format(date, "EEE, dd MMM, yyyy").concat(" ").concat(Time.format(date, "h:mm a"));

        cell = new TextCell(dateText, textPaint);
        // x is the event name's x, so the date sits in the value column.
        cell.setXY(x, page.last().alignY(cell));
        page.addElement(cell);

        cell = new TextCell("Location", textPaint);
        // last(1) is the Event Date label, so Location starts at the left margin.
        cell.setXY(page.last(1).x(), page.lastY() + margin);
        cell.isBold = true;
        page.addElement(cell);

        Venue venue = play.getVenue();
        if (venue != null) {
            cell = new TextCell(venue.getName(), textPaint);
            // last(1) is now the date value, so the venue name goes in the value column,
            // bottom-aligned with the Location label.
            cell.setXY(page.last(1).x(), page.last().alignY(cell));
            page.addElement(cell);

            String address = play.getVenue() == null? "" : play.getVenue().getAddress();
            // Each newline-separated part of the address becomes its own row under the venue name,
            // half a margin apart.
            String[] addressLines = address.split("\n");
            x = page.last().x();
            for (String line: addressLines) {
                cell = new TextCell(line, textPaint);
                cell.setXY(x, page.lastY() + margin/2);
                page.addElement(cell);
            }
        }

        // A team section with no players is skipped completely, heading included.
        if (!play.getPlayersByTeam(Team.STARTERS).isEmpty()) {
            cell = new TextCell("Starters", getTextPaint(18, false));
            cell.setXY(margin, page.lastY() + margin*2);
            page.addElement(cell);

            Table table = new Table(getData(play.getPlayersByTeam(Team.STARTERS)), getTextPaint(14, false));
            // The position is set before parse because parse lays out the cells from the table's
            // origin. The table is added after parse so the page's size includes the grown table
            // bounds.
            table.setXY(page.last().x(), page.lastY() + margin/2);
            table.parse();
            page.addElement(table);
        }

        if (!play.getPlayersByTeam(Team.BENCH).isEmpty()) {
            cell = new TextCell("Bench", getTextPaint(18, false));
            cell.setXY(margin, page.lastY() + margin*2);
            page.addElement(cell);

            Table table = new Table(getData(play.getPlayersByTeam(Team.BENCH)), getTextPaint(14, false));
            table.setXY(page.last().x(), page.lastY() + margin/2);
            table.parse();
            page.addElement(table);
        }

        // The bitmap is maxX + margin wide, so half of that is its centre, and subtracting half
        // the title width centres the title. For example, maxX 590 and margin 10 give a centre of
        // 300; a title 200 wide then starts at x = 200.
        headCell.setXY((page.maxX + margin)/2 - headCell.width()/2, margin);

        page.addElement(headCell);

        // render runs only after every element has been added, because the bitmap is sized from
        // maxX and maxY.
        page.render();

        // Posting waits until the container has been laid out, so its width and height are real
        // values for the viewport. Nothing is done once isRunning() is false.
        container.post(() -> {

            if (!isRunning()) return;

            if (scrollableImageView != null) {
                container.removeView(scrollableImageView);
            }
            scrollableImageView = new ScrollableImageView(this);
            scrollableImageView.setViewportDimensions(container.getWidth(), container.getHeight());
            scrollableImageView.setBackgroundColor(Utils.getColor(android.R.color.white));
            scrollableImageView.setLayoutParams(new ViewGroup.LayoutParams(page.width(), page.height()));
            scrollableImageView.setImageBitmap(page.bitmap);
            container.addView(scrollableImageView);
        });

    }

    /**
     * Builds the table rows as a header row plus one row per player, with three columns. For
     * example, two players give a 3 x 3 array. A player with no group membership gets "n/a" for
     * squad number and player id.
     */
    private String[][] getData(List<Player> players) {

        int[] dimensions = new int[2];
        dimensions[0] = players.size() + 1;
        dimensions[1] = 3;

        String[][] output = (String[][]) Array.newInstance(String.class, dimensions);
        output[0][0] = "Player Name";
        output[0][1] = "Squad Number";
        output[0][2] = "Player Id";

        GroupMember member;

        for (int i = 1; i < output.length; i++) {
            Player player = players.get(i-1);
            member = group.getMember(player);

            output[i][0] = players.get(i-1).getName();
            output[i][1] = member == null? "n/a" : member.getSquadNumber();
            output[i][2] = member == null? "n/a" : member.getPlayerId();

        }

        return output;
    }

    /**
     * A positioned rectangle: bounds holds both the position and the size, and the subclasses draw
     * inside it.
     */
    private abstract class Element {
        protected Rect bounds;

        public Element() {
            bounds = new Rect();
        }

        public void setXY(int x, int y) {
            // The width and height are read before the set, so moving keeps the size. For example,
            // bounds (0, -12, 50, 3) followed by setXY(10, 40) becomes (10, 40, 60, 55).
            bounds.set(x, y, x + bounds.width(), y + bounds.height());
        }

        public void setWidth(int width) {
            this.bounds.right = bounds.left + width;
        }

        public void setHeight(int height) {
            this.bounds.bottom = bounds.top + height;
        }

        public void setBounds(Rect bounds) {
            // Stores the given Rect itself, so later changes made through either reference move or
            // resize this element.
            this.bounds = bounds;
        }

        public int x() {
            return bounds.left;
        }

        public int y() {
            return bounds.top;
        }

        public int width() {
            return bounds.width();
        }

        public int height() {
            return bounds.height();
        }

        public int bottom() {
            return bounds.bottom;
        }

        public int right() {
            return bounds.right;
        }

        /**
         * Returns the top y that puts the given element's bottom on this element's bottom; both
         * branches work out to y() + height() - element.height(). For example, a top of 100 and a
         * height of 20 with an element 14 tall give 106.
         */
        public int alignY(Element element) {
            if (element.height() > this.height()) {
                return y() - (element.height() - this.height());
            }
            return y() + (this.height() - element.height());
        }

        public abstract void draw(Canvas canvas);
    }

    public class TextCell extends Element {
        private String text;
        private Paint paint;
        private int textWidth;
        private int textHeight;
        private String defaultText = "not specified";
        private boolean drawBorder;
        private int paddingLeft = 0;

        private boolean isBold = false;

        public TextCell(String text, Paint paint) {
            super();

            drawBorder = false;

            if (TextUtils.isEmpty(text)) {
                // Null or empty text is drawn as "not specified", in table cells as well.
                text = defaultText;
            }

            this.text = text;
            this.paint = paint;
            // getTextBounds writes the text's box, measured from the baseline origin, into bounds.
            // Only the size is kept in the end, because setXY later moves the box to its real
            // position.
            paint.getTextBounds(text, 0, text.length(), bounds);
            this.textWidth = bounds.width();
            this.textHeight = bounds.height();
        }

        @Override
        public void draw(Canvas canvas) {
            // The typeface is set on each draw because one paint may be shared by bold and plain
            // cells.
            paint.setTypeface(this.isBold? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (this.text != null) {
                // The baseline sits half the text height below the vertical middle, which centres
                // the text in a taller table cell. In a plain cell the height equals the text
                // height, so the baseline falls on the bottom edge.
                canvas.drawText(this.text, x() + paddingLeft, y() + height()/2 + textHeight / 2, paint);
            }


            if (drawBorder) {
                canvas.drawRect(bounds, linePaint);
            }
        }

        /**
         * Left padding both shifts the text right and widens the cell; right padding only widens
         * it.
         */
        public void setPaddingLeft(int pixels) {
            paddingLeft = pixels;
            setWidth(width() + pixels);
        }

        public void setPaddingRight(int pixels) {
            setWidth(width() + pixels);
        }
    }

    /**
     * Collects elements and records the furthest right and bottom edges seen as each one is added.
     */
    private class Page {
        private Bitmap bitmap;
        private Canvas canvas;
        private ArrayList<Element> elements;
        private int maxX = 0;
        private int maxY = 0;

        public Page() {
            elements = new ArrayList<>();
        }

        public int width() {
            return bitmap.getWidth();
        }

        public int height() {
            return bitmap.getHeight();
        }

        public void render() {

            int margin = Units.dpToPx(10);

            // The bitmap extends one margin past the furthest edges; the left and top margins come
            // from the elements' own positions.
            bitmap = Bitmap.createBitmap(page.maxX + margin, page.maxY + margin, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);

            canvas.drawColor(getResources().getColor(android.R.color.white));

            // Elements are drawn in the order they were added, so later ones paint over earlier
            // ones.
            for (Element element: elements) {
                element.draw(canvas);
            }
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void addElement(Element element) {
            elements.add(element);
            if (maxX < element.bounds.right) {
                maxX = element.bounds.right;
            }
            if (maxY < element.bounds.bottom) {
                maxY = element.bounds.bottom;
            }
        }

        /**
         * ago counts back from the newest element: 0 is the newest and 1 is the one added before
         * it.
         */
        public Element last(int ago) {
            if (elements.size() < ago) {
                return null;
            }
            return elements.get(elements.size() - 1 - ago);
        }

        public Element last() {
            return last(0);
        }

        public int lastY() {
            Element element = last();
            if (element == null) {
                return 0;
            }
            return element.bottom();
        }

        public int lastX() {
            Element element = last();
            if (element == null) {
                return 0;
            }

            return element.x() + element.width();
        }

        public int centerX() {
            return bitmap.getWidth() / 2;
        }
    }

    /**
     * A grid of TextCells in which the first row is a bold header with no border and every other
     * row has a border. Each cell is 30dp tall, and each column is as wide as its widest cell.
     */
    public class Table extends Element {
        private String[][] table;
        private Paint paint;
        private ArrayList<TextCell> cells;
        private final int cellHeight = Units.dpToPx(30);

        public Table(String[][] data,  Paint paint) {
            super();

            this.table = data;
            this.paint = paint;
        }

        /**
         * Lays out the cells column by column from the table's current origin, so setXY must be
         * called first. For example, a column whose cells are 120, 180 and 150 wide makes all
         * three 180 wide, and the next column starts 180 pixels to the right.
         */
        public void parse() {

            int rows = table.length;
            int cols = table[0].length;

            int x = x();
            int y = y();

            cells = new ArrayList<>();
            ArrayList<TextCell> col = new ArrayList<>();
            TextCell cell;

            for (int i = 0; i < cols; i++) {
                int maxWidth = 0;
                for (int j = 0; j < rows; j++) {
                    cell = new TextCell(table[j][i], paint);
                    cell.setXY(x, y);
                    cell.setHeight(cellHeight);
                    // 40 pixels on each side, so before widening a cell is its text width plus 80.
                    cell.setPaddingLeft(40);
                    cell.setPaddingRight(40);
                    cell.drawBorder = j > 0;
                    cell.isBold = j == 0;
                    col.add(cell);

                    if (maxWidth < cell.width()) {
                        maxWidth = cell.width();
                    }
                    y += cellHeight;
                    // After each column the height equals the number of rows times cellHeight.
                    setHeight(y - y());
                    if (bounds.bottom < y) {
                        bounds.bottom = y;
                    }
                }

                for (TextCell ce: col) {
                    // setWidth keeps each cell's left edge and widens it to the column's maximum,
                    // so the borders in a column line up.
                    ce.setWidth(maxWidth);
                    if (bounds.right < ce.right()) {
                        bounds.right = ce.right();
                    }
                }

                cells.addAll(col);

                x += maxWidth;
                // Returns to the top row for the next column.
                y = y();
                col = new ArrayList<>();
            }
        }

        @Override
        public void draw(Canvas canvas) {

            // Only the cells are drawn; the table has no border of its own.
            for (TextCell cell: cells) {
                cell.draw(canvas);
            }
        }

    }


}
