/*
 * Stand-in for the maker's online ranking service, which can't be had here: it keeps each
 * board's scores for the life of the process and shows a board's scores in a dialog, highest
 * first.
 */
package jp.maru.scorecenter;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreCenter {

	private static final ScoreCenter INSTANCE = new ScoreCenter();

	private final Map<String, List<Long>> _boards = new HashMap<String, List<Long>>();
	private Context _context;

	public static ScoreCenter getInstance() {
		return INSTANCE;
	}

	/** The context that show() puts its dialog on. */
	public void initialize(Context context) {
		_context = context;
	}

	public void postScore(String boardId, String score) {
		List<Long> scores = _boards.get(boardId);
		if (scores == null) {
			scores = new ArrayList<Long>();
			_boards.put(boardId, scores);
		}
		scores.add(Long.valueOf(score));
	}

	public void show(String boardId) {
		List<Long> scores = new ArrayList<Long>();
		if (_boards.containsKey(boardId)) {
			scores.addAll(_boards.get(boardId));
		}
		Collections.sort(scores, Collections.reverseOrder());
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < scores.size(); i++) {
			text.append(i + 1).append(". ").append(scores.get(i)).append('\n');
		}
		new AlertDialog.Builder(_context)
				.setTitle("ランキング")
				.setMessage(scores.isEmpty() ? "スコアはまだありません" : text.toString().trim())
				.setPositiveButton("OK", null)
				.show();
	}
}
