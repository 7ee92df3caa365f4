/*
 * Declares the World Cup guessing operations: listing teams, matches and quizzes, reading a user's
 * match and champion guesses, recording new guesses, maintaining matches, and the caculate and
 * return steps per match or per quiz. Every method takes ClientInfoV2 and an int fromFlag. The
 * interface itself holds no state.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupChampionGuessInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupMatchGuessInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointWorldCupUserVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupChampionGuessOutputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupMatchGuessOutputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupMatchVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupQuizListVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupTeamVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointWorldCupUserGuessOutputVo;

public abstract interface MyyhdPointWorldCupService {
	public abstract MyyhdServiceListResult<MyyhdPointWorldCupTeamVo> queryTeamList(ClientInfoV2 info, int fromFlag);	

	public abstract MyyhdServiceListResult<MyyhdPointWorldCupMatchVo> queryMatchList(ClientInfoV2 info, int fromFlag);

	/**
	 * The three list queries take no input object beyond caller info and fromFlag.
	 */
	public abstract MyyhdServiceListResult<MyyhdPointWorldCupQuizListVo> queryQuizList(ClientInfoV2 info, int fromFlag);
	
	public abstract MyyhdServiceResult<MyyhdPointWorldCupUserGuessOutputVo> queryUserGuess(MyyhdPointWorldCupUserVo input, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceListResult<MyyhdPointWorldCupMatchGuessOutputVo> queryMatchGuess(MyyhdPointWorldCupUserVo input, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceListResult<MyyhdPointWorldCupChampionGuessOutputVo> queryChampionGuess(MyyhdPointWorldCupUserVo input, ClientInfoV2 info, int fromFlag);

	/**
	 * Inserts report a Long result, while updateMatch and deleteMatch report an Integer.
	 */
	public abstract MyyhdServiceResult<Long> insertMatchGuess(MyyhdPointWorldCupMatchGuessInputVo input, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceResult<Long> insertChampionGuess(MyyhdPointWorldCupChampionGuessInputVo input, ClientInfoV2 info, int fromFlag);

	/**
	 * MyyhdPointWorldCupMatchVo is both the element type of queryMatchList and the input for
	 * update, insert and delete, so a listed match can be passed straight back.
	 */
	public abstract MyyhdServiceResult<Integer> updateMatch(MyyhdPointWorldCupMatchVo input, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceResult<Long> insertMatch(MyyhdPointWorldCupMatchVo input, ClientInfoV2 info, int fromFlag);
	
	public abstract MyyhdServiceResult<Integer> deleteMatch(MyyhdPointWorldCupMatchVo input, ClientInfoV2 info, int fromFlag);
	
	/**
	 * The caculate and return methods come in pairs keyed by a boxed Long: matchId for match
	 * guesses and quizId for champion guesses.
	 */
	public abstract MyyhdServiceResult<Long> caculateMatchGuess(Long matchId, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceResult<Long> returnMatchGuess(Long matchId, ClientInfoV2 info, int fromFlag);
	
	public abstract MyyhdServiceResult<Long> caculateChampionGuess(Long quizId, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceResult<Long> returnChampionGuess(Long quizId, ClientInfoV2 info, int fromFlag);
	
}
